// Stand-in for the Bukkit API: the data of a block.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData {

	Material getMaterial();
}
