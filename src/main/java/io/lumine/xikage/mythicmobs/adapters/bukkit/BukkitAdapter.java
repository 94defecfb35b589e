/*
 * Adapts a Bukkit living entity to AbstractEntity with a lambda that returns that same entity on
 * every call.
 */
package io.lumine.xikage.mythicmobs.adapters.bukkit;

import io.lumine.xikage.mythicmobs.adapters.AbstractEntity;

import org.bukkit.entity.LivingEntity;

public class BukkitAdapter {

	public static AbstractEntity adapt(LivingEntity entity) {
		return () -> entity;
	}
}
