/*
 * Reads an optional Options.Age value and applies it to an Ageable only when it was set.
 */
package io.lumine.xikage.mythicmobs.mobs.entities.properties;

import io.lumine.xikage.mythicmobs.io.MythicConfig;

import org.bukkit.entity.Ageable;

public class AgeableProperty {

	/**
	 * Integer.MIN_VALUE marks an absent key, so any real age is applied, including 0 and negative
	 * ages.
	 */
	private static final int UNSET = Integer.MIN_VALUE;

	private final int age;

	public AgeableProperty(MythicConfig mc) {
		age = mc.getInt("Options.Age", UNSET);
	}

	public void applyProperties(Ageable ageable) {
		if (age != UNSET) {
			ageable.setAge(age);
		}
	}
}
