// Stand-in for the Bukkit API: a few block materials; each is its own block data.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material implements BlockData {
	AIR, STONE, DIRT, GRASS_BLOCK, TNT;

	public BlockData createBlockData() {
		return this;
	}

	@Override
	public Material getMaterial() {
		return this;
	}
}
