/*
 * Copies the plugin settings into public static fields when constructed, so any code can read them
 * without holding a reference. Each setting falls back to a default when its key is missing. save
 * writes the current active mobs to data.yml.
 */
package io.lumine.xikage.mythicmobs.io;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.utils.logging.Log;

import java.io.*;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

	/**
	 * Until the constructor runs, these fields hold the Java defaults (0 or false), and Debug
	 * holds an empty list.
	 */
	public static int ClockInterval;
	public static int SaveInterval;
	public static int SpawningInterval;
	public static boolean EnableThreatTables;
	public static boolean EnableTimerSkills;
	public static boolean debugSpawners;
	public static List<String> Debug = List.of();

	private final MythicMobs plugin;

	public ConfigManager(MythicMobs plugin) {
		this.plugin = plugin;
		ConfigurationSection config = plugin.getConfig();
		ClockInterval = config.getInt("ClockInterval", 1);
		SaveInterval = config.getInt("SaveInterval", 300);
		SpawningInterval = config.getInt("SpawningInterval", 5);
		EnableThreatTables = config.getBoolean("EnableThreatTables", true);
		EnableTimerSkills = config.getBoolean("EnableTimerSkills", true);
		debugSpawners = config.getBoolean("debugSpawners", false);
		Debug = config.getStringList("Debug");
	}

	/**
	 * Rebuilds data.yml from scratch as a map from entity UUID string to mob internal name, which
	 * MobManager reads back when it re-registers entities. An IO failure is logged and not
	 * rethrown.
	 */
	public void save() {
		YamlConfiguration data = new YamlConfiguration();
		for (ActiveMob am : plugin.getMobManager().getActiveMobs()) {
			data.set(am.getEntity().getBukkitEntity().getUniqueId().toString(), am.getType().getInternalName());
		}
		try {
			data.save(new File(plugin.getDataFolder(), "data.yml"));
		} catch (IOException e) {
			Log.error("Could not save data.yml: " + e);
		}
	}
}
