// Stand-in for the Bukkit API: the priority of a service.
package org.bukkit.plugin;

public enum ServicePriority {
	Normal
}
