// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;
import org.bukkit.entity.Player;

public final class Bukkit {
	static StandInServer server;
	public static StandInServer getServer() { return server; }
	public static StandInServer getPluginManager() { return server; }
	public static StandInServer getScheduler() { return server; }
	public static StandInServer getServicesManager() { return server; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getPlayers(); }
	/**
	 * From the version property or a fixed string, not the running server.
	 */
	public static String getBukkitVersion() { return System.getProperty("version", "1.18.2-R0.1-SNAPSHOT"); }
	public static Logger getLogger() { return server.logger; }
	public static World getWorld(String name) { return server.getWorld(name); }
}
