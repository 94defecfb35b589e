/*
 * Loads the spawners from spawners.yml and groups them by chunk key for lookup by chunk.
 */
package io.lumine.xikage.mythicmobs.spawning.spawners;

import io.lumine.xikage.mythicmobs.MythicMobs;

import java.io.File;
import java.util.*;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class SpawnerManager {

	private final Map<String, Collection<MythicSpawner>> spawnersByChunk = new HashMap<>();

	public SpawnerManager(MythicMobs plugin) {
		ConfigurationSection spawners = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "spawners.yml"));
		for (String name : spawners.getKeys(false)) {
			MythicSpawner ms = new MythicSpawner(plugin, spawners.getConfigurationSection(name));
			// Several spawners may share a chunk; each one is added to that chunk's list.
			spawnersByChunk.computeIfAbsent(ms.getChunkKey(), k -> new ArrayList<>()).add(ms);
		}
	}

	public Optional<Collection<MythicSpawner>> getSpawnersByChunk(String chunk) {
		// Returns an empty Optional when no spawner lies in the chunk.
		return Optional.ofNullable(spawnersByChunk.get(chunk));
	}

	public void tickSpawnerClocks() {
		// Ticks every spawner whether or not its chunk is loaded; MythicSpawner.tick itself
		// returns early for unloaded chunks.
		spawnersByChunk.values().forEach(spawners -> spawners.forEach(MythicSpawner::tick));
	}
}
