// Bukkit API stand-in.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.event.Event;

/**
 * An interface here, while Bukkit's ChunkEvent is an abstract class.
 */
public interface ChunkEvent extends Event {
	Chunk getChunk();
}
