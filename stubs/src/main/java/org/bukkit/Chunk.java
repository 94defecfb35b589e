// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Entity;

/**
 * A record here, unlike Bukkit's Chunk interface.
 */
public record Chunk(World getWorld, int getX, int getZ) {
	public Entity[] getEntities() {
		return getWorld.getEntities().stream().filter(e -> e.getLocation().getBlockX() >> 4 == getX && e.getLocation().getBlockZ() >> 4 == getZ).toArray(Entity[]::new);
	}
}
