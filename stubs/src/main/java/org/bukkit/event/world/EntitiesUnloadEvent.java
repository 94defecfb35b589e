// Bukkit API stand-in.
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.entity.Entity;

public class EntitiesUnloadEvent extends ChunkEvent {
	private final List<Entity> entities;
	public EntitiesUnloadEvent(Chunk chunk, List<Entity> entities) {
		super(chunk);
		this.entities = entities;
	}
	public List<Entity> getEntities() { return entities; }
}
