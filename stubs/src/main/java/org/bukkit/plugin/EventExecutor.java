// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface EventExecutor {
	void execute(Listener listener, Event event);
}
