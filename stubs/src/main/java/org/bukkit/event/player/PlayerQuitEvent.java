// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Holds only the player, while Bukkit's event also has a quit message.
 */
public record PlayerQuitEvent(Player getPlayer) implements PlayerEvent {
}
