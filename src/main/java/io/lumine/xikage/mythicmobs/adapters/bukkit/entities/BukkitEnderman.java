/*
 * Spawns endermen that can be given a configured carried block. instantiate reads
 * Options.HeldBlock into heldBlock, and only spawn(MythicMob, Location) applies it. applyOptions
 * leaves entities unchanged, so the block must be set at spawn time.
 */
package io.lumine.xikage.mythicmobs.adapters.bukkit.entities;

import io.lumine.xikage.mythicmobs.io.MythicConfig;
import io.lumine.xikage.mythicmobs.logging.MythicLogger;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class BukkitEnderman extends MythicEntity {

	private static final int height = 1;
	/**
	 * AIR means no carried block is set.
	 */
	private Material heldBlock = Material.AIR;
	
	@Override
	public void instantiate(MythicConfig mc) {
		try {
			// Material.valueOf needs an exact enum name. An unknown name throws, and heldBlock
			// then keeps its earlier value, which is AIR on first load.
			heldBlock = Material.valueOf(mc.getString("Options.HeldBlock", "AIR"));
		} catch (Exception | Error ex) {
			MythicLogger.errorEntityConfig(this, mc, "Invalid Material specified for Options.HeldBlock");
		}
	}

	@Override
	public Entity spawn(MythicMob mm, Location location) {
		Enderman e = (Enderman) location.getWorld().spawnEntity(location, EntityType.ENDERMAN);
		// Skipping AIR leaves the enderman's own default carried block in place.
		if (heldBlock != Material.AIR) {
			e.setCarriedBlock(heldBlock.createBlockData());
		}
		return e;
	}
	
	@Override
	public Entity spawn(Location location) {
		// This overload never applies heldBlock.
		return location.getWorld().spawnEntity(location, EntityType.ENDERMAN);
	}

	@Override
	public Entity applyOptions(Entity entity) {
		return entity;
	}

	@Override
	public boolean compare(Entity e) {
		// Any enderman matches, whatever block it carries.
		return e instanceof Enderman;
	}

	@Override
	public int getHeight() {
		return height;
	}

}
