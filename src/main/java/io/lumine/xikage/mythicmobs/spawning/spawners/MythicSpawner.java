package io.lumine.xikage.mythicmobs.spawning.spawners;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.io.ConfigManager;
import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;

public class MythicSpawner {

	private final MythicMobs plugin;
	private final String mob, world;
	private final int x, y, z, cooldown, maxMobs;
	private final List<ActiveMob> mobs = new ArrayList<>();
	private int cooldownLeft;

	public MythicSpawner(MythicMobs plugin, ConfigurationSection config) {
		this.plugin = plugin;
		mob = config.getString("Mob", "");
		world = config.getString("World", "world");
		x = config.getInt("X", 0);
		y = config.getInt("Y", 64);
		z = config.getInt("Z", 0);
		cooldown = config.getInt("Cooldown", 0);
		maxMobs = config.getInt("MaxMobs", 1);
		cooldownLeft = cooldown;
	}

	public String getChunkKey() {
		return world + "-" + (x >> 4) + "-" + (z >> 4);
	}

	public void tick() {
		World w = Bukkit.getWorld(world);
		MythicMob mm = plugin.getMobManager().getMythicMob(mob);
		if (w == null || mm == null || !w.isChunkLoaded(x >> 4, z >> 4)) {
			return;
		}
		cooldownLeft -= ConfigManager.SpawningInterval;
		mobs.removeIf(am -> !am.getEntity().getBukkitEntity().isValid());
		if (cooldownLeft <= 0 && mobs.size() < maxMobs) {
			mobs.add(plugin.getMobManager().spawnMob(mm, new Location(w, x, y, z)));
			cooldownLeft = cooldown;
		}
	}

	public void unloadSpawner() {
		cooldownLeft = cooldown;
		mobs.clear();
	}
}
