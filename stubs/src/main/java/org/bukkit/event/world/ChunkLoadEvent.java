// Bukkit API stand-in.
package org.bukkit.event.world;

import org.bukkit.Chunk;

public record ChunkLoadEvent(Chunk getChunk) implements ChunkEvent {
}
