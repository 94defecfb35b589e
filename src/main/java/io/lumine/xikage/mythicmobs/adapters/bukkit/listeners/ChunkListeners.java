/*
 * Keeps the mob manager's view of living entities in step with chunk, entity and world loading,
 * and unloads spawners when their chunk unloads. load picks the handlers by server version:
 * EntitiesLoadEvent and EntitiesUnloadEvent on servers after 1.17, and ChunkLoadEvent and
 * ChunkUnloadEvent before that. The spawner and world handlers are subscribed on every version.
 * Each subscription is bound to this component with bindWith.
 */
package io.lumine.xikage.mythicmobs.adapters.bukkit.listeners;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.PluginComponent;
import io.lumine.xikage.mythicmobs.adapters.bukkit.BukkitAdapter;
import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.spawning.spawners.MythicSpawner;
import io.lumine.xikage.mythicmobs.utils.Events;
import io.lumine.xikage.mythicmobs.utils.version.MinecraftVersions;
import io.lumine.xikage.mythicmobs.utils.version.ServerVersion;

import java.util.Collection;
import java.util.Optional;

import org.bukkit.Chunk;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.event.world.EntitiesLoadEvent;
import org.bukkit.event.world.EntitiesUnloadEvent;
import org.bukkit.event.world.WorldUnloadEvent;

public class ChunkListeners extends PluginComponent implements Listener {

	public ChunkListeners(MythicMobs plugin) {
		super(plugin);
	}

	@Override
	public void load(MythicMobs plugin) {
		/*
		 * Scan the entities of a chunk when it loads.
		 * On servers after 1.17 the EntitiesLoadEvent is used instead of the ChunkLoadEvent.
		 */
		if (ServerVersion.isAfter(MinecraftVersions.v1_17)) {
			Events.subscribe(EntitiesLoadEvent.class)
					.handler(this::scanChunk)
					.bindWith(this);
		} else {
			Events.subscribe(ChunkLoadEvent.class)
					.handler(this::scanChunk)
					.bindWith(this);
		}

		// Handle unloading if a chunk is unloaded
		if (ServerVersion.isAfter(MinecraftVersions.v1_17)) {
			Events.subscribe(EntitiesUnloadEvent.class)
					.handler(this::unloadChunkEntities)
					.bindWith(this);
		} else {
			Events.subscribe(ChunkUnloadEvent.class)
					.handler(this::unloadChunkEntitiesOld)
					.bindWith(this);
		}

		// This runs on every version, so on older servers a chunk unload fires both this handler
		// and unloadChunkEntitiesOld.
		Events.subscribe(ChunkUnloadEvent.class)
				.handler(this::unloadChunk)
				.bindWith(this);

		Events.subscribe(WorldUnloadEvent.class)
				.handler(this::unloadWorld)
				.bindWith(this);
	}

	@Override
	public void unload() {
	}

	/**
	 * Takes ChunkEvent so the same method serves both load events it is subscribed to.
	 */
	private void scanChunk(ChunkEvent event) {
		Chunk c = event.getChunk();

		Entity[] el = c.getEntities();
		if (el.length == 0) {
			return;
		}
		for (Entity ee : el) {
			if (!(ee instanceof LivingEntity)) {
				continue;
			}
			LivingEntity l = (LivingEntity) ee;
			// Known mobs are removed, despawned or restored through loadSaved. Living entities the
			// manager does not know are passed to registerActiveMob.
			if (getPlugin().getMobManager().isActiveMob(ee.getUniqueId())) {

				// An entity flagged to be removed when far away is deleted instead of restored.
				if (l.getRemoveWhenFarAway()) {
					ee.remove();
				} else {
					ActiveMob am = getPlugin().getMobManager().getMythicMobInstance(l);
					// A missing instance or missing type leaves nothing to restore, so the entity
					// itself is removed.
					if (am == null || am.getType() == null) {
						ee.remove();
					} else if (am.getType().getDespawnMode().getDespawnsOnUnload()) {
						am.despawn();
					} else {
						am.loadSaved();
					}
				}
			} else {
				getPlugin().getMobManager().registerActiveMob(BukkitAdapter.adapt(l));
			}
		}
	}


	/**
	 * Despawns mobs whose type despawns on unload and marks all other known mobs as unloaded. Ids
	 * with no instance are skipped.
	 */
	private void unloadChunkEntities(EntitiesUnloadEvent e) {
		for (Entity ee : e.getEntities()) {
			if (!(ee instanceof LivingEntity)) {
				continue;
			}
			if (getPlugin().getMobManager().isActiveMob(ee.getUniqueId())) {
				ActiveMob am = getPlugin().getMobManager().getMythicMobInstance((LivingEntity) ee);
				if (am == null) {
					continue;
				}

				// A null type counts as not despawning, so the mob is kept and only marked
				// unloaded.
				if (am.getType() == null || !am.getType().getDespawnMode().getDespawnsOnUnload()) {
					am.setUnloaded();
				} else {
					am.despawn();
				}
			}
		}
	}

	private void unloadChunk(ChunkUnloadEvent e) {
		// The lookup key is world-x-z, e.g. world "world" and chunk (3, -2) give "world-3--2".
		String cS = e.getChunk().getWorld().getName() + "-" + e.getChunk().getX() + "-" + e.getChunk().getZ();
		Optional<Collection<MythicSpawner>> maybeSpawners = getPlugin().getSpawnerManager().getSpawnersByChunk(cS);
		if (maybeSpawners.isPresent()) {
			for (MythicSpawner ms : maybeSpawners.get()) {
				ms.unloadSpawner();
			}
		}
	}

	/**
	 * Only despawns mobs whose type despawns on unload; unlike the newer path, it never calls
	 * setUnloaded.
	 */
	private void unloadChunkEntitiesOld(ChunkUnloadEvent e) {
		for (Entity ee : e.getChunk().getEntities()) {

			if (!(ee instanceof LivingEntity)) {
				continue;
			}

			if (getPlugin().getMobManager().isActiveMob(ee.getUniqueId())) {
				ActiveMob am = getPlugin().getMobManager().getMythicMobInstance((LivingEntity) ee);
				if (am == null) {
					continue;
				}

				if (am.getType() != null) {
					if (am.getType().getDespawnMode().getDespawnsOnUnload()) {
						am.despawn();
					}
				}
			}
		}
	}

	/**
	 * Applies the same despawn or setUnloaded choice as unloadChunkEntities to every living entity
	 * in the unloading world.
	 */
	public void unloadWorld(WorldUnloadEvent e) {
		for (Entity ee : e.getWorld().getEntities()) {

			if (!(ee instanceof LivingEntity)) {
				continue;
			}

			if (getPlugin().getMobManager().isActiveMob(ee.getUniqueId())) {
				ActiveMob am = getPlugin().getMobManager().getMythicMobInstance((LivingEntity) ee);
				if (am == null) {
					continue;
				}

				if (am.getType() != null && am.getType().getDespawnMode().getDespawnsOnUnload()) {
					am.despawn();
				} else {
					am.setUnloaded();
				}

			}
		}
	}
}
