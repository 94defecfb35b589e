// Bukkit API stand-in.
package org.bukkit.event.world;

import org.bukkit.Chunk;

public record ChunkUnloadEvent(Chunk getChunk) implements ChunkEvent {
}
