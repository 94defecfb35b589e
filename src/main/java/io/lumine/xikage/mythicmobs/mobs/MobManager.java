/*
 * Loads mob types from mobs.yml, tracks spawned mobs by entity UUID and restores tracking for
 * entities listed in data.yml. Types are built once in the constructor. Mobs enter the active map
 * through spawnMob or registerActiveMob and leave through unregisterActiveMob. When threat tables
 * are enabled, a damage listener bound to the plugin feeds each tracked mob's table.
 */
package io.lumine.xikage.mythicmobs.mobs;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.adapters.AbstractEntity;
import io.lumine.xikage.mythicmobs.adapters.bukkit.BukkitAdapter;
import io.lumine.xikage.mythicmobs.io.*;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;
import io.lumine.xikage.mythicmobs.utils.Events;
import io.lumine.xikage.mythicmobs.utils.logging.Log;

import java.io.File;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class MobManager {

	/**
	 * LinkedHashMap keeps the mobs.yml order; lookups use the exact key.
	 */
	private final Map<String, MythicMob> mobTypes = new LinkedHashMap<>();
	/**
	 * A concurrent map, so iterating the values while mobs are added or removed does not throw.
	 */
	private final Map<UUID, ActiveMob> activeMobs = new ConcurrentHashMap<>();
	private final ConfigurationSection saved;

	public MobManager(MythicMobs plugin) {
		ConfigurationSection mobs = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "mobs.yml"));
		for (String name : mobs.getKeys(false)) {
			MythicConfig mc = new MythicConfig(name, mobs.getConfigurationSection(name));
			MythicEntity entity = MythicEntity.getMythicEntity(mc.getString("Type", ""));
			// A missing or unrecognised Type yields null, so the entry is logged and nothing else
			// is read from it.
			if (entity == null) {
				Log.error("Mob " + name + " has an unknown Type and is skipped");
				continue;
			}
			// instantiate reads the type-specific options before MythicMob reads the shared ones,
			// such as Despawn.
			entity.instantiate(mc);
			mobTypes.put(name, new MythicMob(mc, entity));
		}
		// Read once here; later saves to data.yml do not update this snapshot.
		saved = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "data.yml"));

		// Checked once, so the listener exists only if the setting was on when the manager was
		// built.
		if (ConfigManager.EnableThreatTables) {
			Events.subscribe(EntityDamageByEntityEvent.class).handler(event -> {
				// Damage to untracked entities is ignored. The damager, not the damaged mob,
				// becomes the threat key.
				ActiveMob am = activeMobs.get(event.getEntity().getUniqueId());
				if (am != null) {
					am.getThreatTable().threatGain(event.getDamager(), event.getDamage());
				}
			}).bindWith(plugin);
		}
	}

	public MythicMob getMythicMob(String name) {
		return mobTypes.get(name);
	}

	public ActiveMob spawnMob(MythicMob mm, Location location) {
		// The cast requires spawn to return a living entity. The despawn mode decides whether the
		// server may remove the mob when no player is near.
		LivingEntity entity = (LivingEntity) mm.getMythicEntity().spawn(mm, location);
		entity.setRemoveWhenFarAway(mm.getDespawnMode().getRemoveWhenFarAway());
		return track(BukkitAdapter.adapt(entity), mm);
	}

	/**
	 * Keyed by the Bukkit UUID, so tracking the same entity twice replaces the earlier ActiveMob.
	 */
	private ActiveMob track(AbstractEntity entity, MythicMob mm) {
		ActiveMob am = new ActiveMob(entity, mm);
		activeMobs.put(entity.getBukkitEntity().getUniqueId(), am);
		return am;
	}

	public Collection<ActiveMob> getActiveMobs() {
		return activeMobs.values();
	}

	public List<ActiveMob> getMobsInCombat() {
		// Skips unloaded mobs and mobs whose threat table is empty, and returns an unmodifiable
		// snapshot.
		return activeMobs.values().stream().filter(am -> !am.isUnloaded() && am.getThreatTable().inCombat()).toList();
	}

	public boolean isActiveMob(UUID uuid) {
		return activeMobs.containsKey(uuid);
	}

	public ActiveMob getMythicMobInstance(LivingEntity entity) {
		return activeMobs.get(entity.getUniqueId());
	}

	/**
	 * Re-tracks an existing entity only if data.yml maps its UUID to a known type and that type's
	 * compare accepts the entity; otherwise the entity stays untracked.
	 */
	public void registerActiveMob(AbstractEntity entity) {
		MythicMob mm = mobTypes.get(saved.getString(entity.getBukkitEntity().getUniqueId().toString(), ""));
		if (mm != null && mm.getMythicEntity().compare(entity.getBukkitEntity())) {
			track(entity, mm);
		}
	}

	public void unregisterActiveMob(ActiveMob am) {
		activeMobs.remove(am.getEntity().getBukkitEntity().getUniqueId());
	}
}
