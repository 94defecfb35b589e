// Bukkit API stand-in.
package org.bukkit.event.world;

import org.bukkit.World;
import org.bukkit.event.Event;

/**
 * Cannot be cancelled here, unlike Bukkit's WorldUnloadEvent.
 */
public record WorldUnloadEvent(World getWorld) implements Event {
}
