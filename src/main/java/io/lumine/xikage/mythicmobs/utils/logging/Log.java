/*
 * Sends info and error messages to Bukkit's server logger, with errors at SEVERE level.
 */
package io.lumine.xikage.mythicmobs.utils.logging;

import org.bukkit.Bukkit;

public final class Log {

	public static void info(String message) {
		Bukkit.getLogger().info(message);
	}

	public static void error(String message) {
		Bukkit.getLogger().severe(message);
	}
}
