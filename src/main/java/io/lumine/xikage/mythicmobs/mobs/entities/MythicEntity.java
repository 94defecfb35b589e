/*
 * Base for entity-type implementations that spawn, configure and recognise Bukkit entities.
 * getMythicEntity maps a Type string to a new instance, so each mob type gets its own object to
 * hold the options that instantiate reads.
 */
package io.lumine.xikage.mythicmobs.mobs.entities;

import io.lumine.xikage.mythicmobs.adapters.bukkit.entities.*;
import io.lumine.xikage.mythicmobs.io.MythicConfig;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public abstract class MythicEntity {

	public abstract Entity spawn(MythicMob mm, Location location);

	public abstract Entity spawn(Location location);

	public abstract void instantiate(MythicConfig mc);

	public abstract Entity applyOptions(Entity entity);

	public abstract boolean compare(Entity e);

	public abstract int getHeight();

	public static MythicEntity getMythicEntity(String type) {
		// Uppercases the name first, so hoglin and Hoglin both match; unknown names return null
		// for the caller to handle.
		return switch (type.toUpperCase()) {
			case "ENDERMAN" -> new BukkitEnderman();
			case "BABY_PIGLIN" -> new BukkitBabyPiglin();
			case "BABY_ZOGLIN" -> new BukkitBabyZoglin();
			case "HOGLIN" -> new BukkitHoglin();
			default -> null;
		};
	}
}
