// Bukkit API stand-in.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.event.Event;

public abstract class ChunkEvent extends Event {
	private final Chunk chunk;
	protected ChunkEvent(Chunk chunk) { this.chunk = chunk; }
	public Chunk getChunk() { return chunk; }
}
