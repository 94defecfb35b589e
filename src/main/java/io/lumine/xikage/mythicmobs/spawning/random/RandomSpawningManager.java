/*
 * For each online player and each entry in randomspawns.yml, rolls the entry's Chance and spawns
 * that entry's mob near the player.
 */
package io.lumine.xikage.mythicmobs.spawning.random;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import java.io.File;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class RandomSpawningManager {

	private final MythicMobs plugin;
	private final ConfigurationSection spawns;
	private final Random random = new Random();

	public RandomSpawningManager(MythicMobs plugin) {
		this.plugin = plugin;
		this.spawns = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "randomspawns.yml"));
	}

	public void spawnMobs() {
		// Uses the cached player list, so it sees only the players present at the last
		// EntityManager refresh.
		for (Player player : plugin.getEntityManager().getPlayers()) {
			for (String key : spawns.getKeys(false)) {
				ConfigurationSection spawn = spawns.getConfigurationSection(key);
				MythicMob mm = plugin.getMobManager().getMythicMob(spawn.getString("Mob", ""));
				// nextDouble is in [0,1), so Chance 0.25 spawns about a quarter of the time, 0 or
				// a missing Chance never spawns, and 1 or more always spawns. Unknown mob names
				// are skipped.
				if (mm == null || random.nextDouble() >= spawn.getDouble("Chance", 0)) {
					continue;
				}
				Location l = player.getLocation();
				// nextInt(23) - 11 gives an offset from -11 to 11 blocks on X and on Z; Y stays at
				// the player's height.
				plugin.getMobManager().spawnMob(mm, new Location(l.getWorld(), l.getX() + random.nextInt(23) - 11, l.getY(), l.getZ() + random.nextInt(23) - 11));
			}
		}
	}
}
