/*
 * Spawns and recognises baby zoglins in the same way as the baby piglin type. Every spawn path and
 * applyOptions set the baby flag. The type has no configurable options and keeps no per-instance
 * state.
 */
package io.lumine.xikage.mythicmobs.adapters.bukkit.entities;

import io.lumine.xikage.mythicmobs.io.MythicConfig;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zoglin;

public class BukkitBabyZoglin extends MythicEntity {

	/**
	 * Fixed value handed out by getHeight and never changed here.
	 */
	private static final int height = 1;
	
	@Override
	public Entity spawn(MythicMob mm, Location location) {
		Zoglin e = (Zoglin) location.getWorld().spawnEntity(location, EntityType.ZOGLIN);
		e.setBaby(true);
		return e;
	}
	
	@Override
	public Entity spawn(Location location) {
		Zoglin e = (Zoglin) location.getWorld().spawnEntity(location, EntityType.ZOGLIN);
		e.setBaby(true);
		return e;
	}

	@Override
	public void instantiate(MythicConfig mc) {}
	
	@Override
	public Entity applyOptions(Entity entity) {
		// The cast throws ClassCastException if the entity is not a Zoglin.
		Zoglin z = (Zoglin) entity;
		z.setBaby(true);
		return z;
	}

	@Override
	public boolean compare(Entity e) {
		// Requires both the Zoglin type and the baby flag, so adult zoglins do not match.
		return e instanceof Zoglin && ((Zoglin) e).isBaby();
	}

	@Override
	public int getHeight() {
		return height;
	}

}
