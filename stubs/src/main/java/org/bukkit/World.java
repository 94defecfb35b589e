// Bukkit API stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.*;

public interface World {
	String getName();
	Entity spawnEntity(Location location, EntityType type);
	List<Entity> getEntities();
	List<Player> getPlayers();
	boolean isChunkLoaded(int x, int z);
}
