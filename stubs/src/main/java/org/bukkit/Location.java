// Bukkit API stand-in.
package org.bukkit;

/**
 * Immutable, unlike Bukkit's Location.
 */
public record Location(World getWorld, double getX, double getY, double getZ) {
	public int getBlockX() { return (int) Math.floor(getX); }
	public int getBlockZ() { return (int) Math.floor(getZ); }
}
