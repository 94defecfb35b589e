package io.lumine.xikage.mythicmobs.skills;

public abstract class AbstractSkill {

	/** Ticks counted by the sync clock. */
	public static long cooldownTimer = 0;
}
