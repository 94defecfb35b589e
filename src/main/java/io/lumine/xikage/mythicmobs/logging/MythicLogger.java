/*
 * Routes debug messages and entity-config errors to the server log.
 */
package io.lumine.xikage.mythicmobs.logging;

import io.lumine.xikage.mythicmobs.io.*;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;
import io.lumine.xikage.mythicmobs.utils.logging.Log;

public class MythicLogger {

	public enum DebugLevel {
		CLOCK, TIMINGS
	}

	/**
	 * Prints only when the level's enum name, such as TIMINGS, appears in the Debug list from
	 * config; the match is exact and case-sensitive.
	 */
	public static void debug(DebugLevel level, String message) {
		if (ConfigManager.Debug.contains(level.name())) {
			Log.info("[" + level + "] " + message);
		}
	}

	/**
	 * Prefixes the mob key and the MythicEntity subclass name, giving for example: Mob Foo
	 * (BukkitHoglin): message.
	 */
	public static void errorEntityConfig(MythicEntity entity, MythicConfig mc, String message) {
		Log.error("Mob " + mc.getKey() + " (" + entity.getClass().getSimpleName() + "): " + message);
	}
}
