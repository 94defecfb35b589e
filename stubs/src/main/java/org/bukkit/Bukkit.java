// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;
	public static Server getServer() { return server; }
	public static void setServer(Server server) { Bukkit.server = server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static ServicesManager getServicesManager() { return server.getServicesManager(); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static String getBukkitVersion() { return server.getBukkitVersion(); }
	public static Logger getLogger() { return server.getLogger(); }
	public static World getWorld(String name) { return server.getWorld(name); }
}
