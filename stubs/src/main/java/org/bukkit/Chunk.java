// Stand-in for the Bukkit API: a chunk of 16 by 16 blocks.
package org.bukkit;

import org.bukkit.entity.Entity;

public interface Chunk {

	World getWorld();

	int getX();

	int getZ();

	Entity[] getEntities();
}
