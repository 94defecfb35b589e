// Bukkit API stand-in.
package org.bukkit.event.world;

import java.util.List;
import org.bukkit.Chunk;
import org.bukkit.entity.Entity;

public record EntitiesLoadEvent(Chunk getChunk) implements ChunkEvent {
	/**
	 * Read from the world at each call, unlike Bukkit's list fixed at creation.
	 */
	public List<Entity> getEntities() { return List.of(getChunk.getEntities()); }
}
