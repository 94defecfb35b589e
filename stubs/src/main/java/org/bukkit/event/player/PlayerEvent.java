// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * An interface here, while Bukkit's PlayerEvent is an abstract class.
 */
public interface PlayerEvent extends Event {
	Player getPlayer();
}
