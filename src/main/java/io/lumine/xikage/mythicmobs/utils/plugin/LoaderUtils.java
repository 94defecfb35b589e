/*
 * Holds the plugin instance in a static field so code without a reference can reach it. The field
 * is null until MythicMobs.onEnable sets it.
 */
package io.lumine.xikage.mythicmobs.utils.plugin;

import io.lumine.xikage.mythicmobs.MythicMobs;

public final class LoaderUtils {

	private static MythicMobs plugin;

	public static MythicMobs getPlugin() {
		return plugin;
	}

	public static void setPlugin(MythicMobs plugin) {
		LoaderUtils.plugin = plugin;
	}
}
