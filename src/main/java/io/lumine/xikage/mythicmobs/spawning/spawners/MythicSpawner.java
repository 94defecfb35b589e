/*
 * Spawns one configured mob type at a fixed block position when its cooldown has run out and fewer
 * than MaxMobs of its own spawns are still alive. SpawnerManager drives tick, and unloadSpawner
 * resets the cooldown and forgets the tracked spawns.
 */
package io.lumine.xikage.mythicmobs.spawning.spawners;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.io.ConfigManager;
import io.lumine.xikage.mythicmobs.mobs.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.ConfigurationSection;

public class MythicSpawner {

	private final MythicMobs plugin;
	private final String mob;
	private final Location location;
	private final int cooldown, maxMobs;
	private final List<ActiveMob> mobs = new ArrayList<>();
	private int cooldownLeft;

	public MythicSpawner(MythicMobs plugin, ConfigurationSection config) {
		this.plugin = plugin;
		mob = config.getString("Mob", "");
		// The world is looked up by name once, at construction. Coordinates are whole blocks, and
		// Y defaults to 64.
		location = new Location(Bukkit.getWorld(config.getString("World", "world")), config.getInt("X", 0), config.getInt("Y", 64), config.getInt("Z", 0));
		cooldown = config.getInt("Cooldown", 0);
		maxMobs = config.getInt("MaxMobs", 1);
		cooldownLeft = cooldown;
	}

	public String getChunkKey() {
		// Shifting block coordinates right by 4 gives chunk coordinates: X 35 is chunk 2 and X -1
		// is chunk -1, giving keys like world-2-0.
		return location.getWorld().getName() + "-" + (location.getBlockX() >> 4) + "-" + (location.getBlockZ() >> 4);
	}

	public void tick() {
		MythicMob mm = plugin.getMobManager().getMythicMob(mob);
		// Nothing counts down while the chunk is not loaded or the mob name is unknown.
		if (mm == null || !location.getWorld().isChunkLoaded(location.getBlockX() >> 4, location.getBlockZ() >> 4)) {
			return;
		}
		// Decrements once per tick call by SpawningInterval. With Cooldown 20 and SpawningInterval
		// 5 the value goes 15, 10, 5, 0, so the mob spawns on the fourth loaded tick.
		cooldownLeft -= ConfigManager.SpawningInterval;
		// Forgets mobs whose entities died or were removed, which frees their slots under MaxMobs.
		mobs.removeIf(am -> !am.getEntity().getBukkitEntity().isValid());
		if (cooldownLeft <= 0 && mobs.size() < maxMobs) {
			mobs.add(plugin.getMobManager().spawnMob(mm, location));
			cooldownLeft = cooldown;
		}
	}

	public void unloadSpawner() {
		cooldownLeft = cooldown;
		mobs.clear();
	}
}
