// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
	/**
	 * This passes the listener to the stub server, while Bukkit's unregisterAll removes it from
	 * every HandlerList itself.
	 */
	public static void unregisterAll(Listener listener) { Bukkit.getServer().unregister(listener); }
}
