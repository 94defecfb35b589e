// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	ServicesManager getServicesManager();
	Collection<? extends Player> getOnlinePlayers();
	String getBukkitVersion();
	Logger getLogger();
	World getWorld(String name);
}
