/*
 * Holds a mutable static cooldownTimer, starting at 0 and shared by every skill.
 */
package io.lumine.xikage.mythicmobs.skills;

public abstract class AbstractSkill {

	public static long cooldownTimer = 0;
}
