// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.block.data.BlockData;

public interface Enderman extends LivingEntity {
	BlockData getCarriedBlock();
	void setCarriedBlock(BlockData blockData);
}
