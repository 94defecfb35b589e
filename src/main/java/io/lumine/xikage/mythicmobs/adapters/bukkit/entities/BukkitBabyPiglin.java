/*
 * Spawns and recognises baby piglins as a mob type. Both spawn overloads and applyOptions force
 * the baby flag, and compare accepts only piglins that are already babies. No configuration
 * options are read, so instantiate has no state to set up and there is no required call order.
 */
package io.lumine.xikage.mythicmobs.adapters.bukkit.entities;

import io.lumine.xikage.mythicmobs.io.MythicConfig;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Piglin;

public class BukkitBabyPiglin extends MythicEntity {

	/**
	 * Fixed value handed out by getHeight; nothing in this class changes it.
	 */
	private static final int height = 1;
	
	@Override
	public Entity spawn(MythicMob mm, Location location) {
		Piglin e = (Piglin) location.getWorld().spawnEntity(location, EntityType.PIGLIN);
		e.setBaby(true);
		return e;
	}
	
	@Override
	public Entity spawn(Location location) {
		Piglin e = (Piglin) location.getWorld().spawnEntity(location, EntityType.PIGLIN);
		e.setBaby(true);
		return e;
	}

	@Override
	public void instantiate(MythicConfig mc) {}
	
	@Override
	public Entity applyOptions(Entity entity) {
		// The cast throws ClassCastException if the entity is not a Piglin.
		Piglin piglin = (Piglin) entity;
		piglin.setBaby(true);
		return piglin;
	}

	@Override
	public boolean compare(Entity e) {
		// Adult piglins fail this check, so only babies count as this type.
		return e instanceof Piglin && ((Piglin) e).isBaby();
	}

	@Override
	public int getHeight() {
		return height;
	}

}
