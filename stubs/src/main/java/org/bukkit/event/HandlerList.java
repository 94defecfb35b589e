// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;

public class HandlerList {
	public static void unregisterAll(Listener listener) { ((StandInServer) Bukkit.getServer()).unregister(listener); }
}
