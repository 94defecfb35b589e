// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not cancellable, unlike Bukkit's event.
 */
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage) implements PlayerEvent {
}
