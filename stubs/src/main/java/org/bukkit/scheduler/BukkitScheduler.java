// Stand-in for the Bukkit API: runs tasks on server ticks.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
