// Stand-in for the Bukkit API: holds the services plugins provide.
package org.bukkit.plugin;

public interface ServicesManager {

	<T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority);

	<T> T load(Class<T> service);
}
