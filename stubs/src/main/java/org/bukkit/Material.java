// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material implements BlockData {
	AIR, STONE;
	/**
	 * Returns the material itself, unlike Bukkit's separate block data.
	 */
	public BlockData createBlockData() { return this; }
	public Material getMaterial() { return this; }
}
