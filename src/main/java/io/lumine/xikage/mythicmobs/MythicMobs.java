/*
 * Acts as the plugin entry point. On enable it registers itself for static lookup, reads
 * configuration, builds the managers in a fixed order, then loads and binds the clock and
 * chunk-listener modules. Other components reach each manager through the getters on this
 * instance. On disable every bound resource is closed in reverse bind order before the active mobs
 * are written to disk.
 */
package io.lumine.xikage.mythicmobs;

import io.lumine.xikage.mythicmobs.adapters.EntityManager;
import io.lumine.xikage.mythicmobs.adapters.bukkit.listeners.ChunkListeners;
import io.lumine.xikage.mythicmobs.clock.MythicClock;
import io.lumine.xikage.mythicmobs.io.ConfigManager;
import io.lumine.xikage.mythicmobs.logging.TimingsHandler;
import io.lumine.xikage.mythicmobs.mobs.MobManager;
import io.lumine.xikage.mythicmobs.skills.SkillManager;
import io.lumine.xikage.mythicmobs.spawning.random.RandomSpawningManager;
import io.lumine.xikage.mythicmobs.spawning.spawners.SpawnerManager;
import io.lumine.xikage.mythicmobs.utils.plugin.*;
import io.lumine.xikage.mythicmobs.utils.terminable.TerminableConsumer;
import io.lumine.xikage.mythicmobs.utils.terminable.composite.CompositeTerminable;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class MythicMobs extends JavaPlugin implements TerminableConsumer {

	/**
	 * Owns every module and subscription bound to the plugin, so onDisable can close them all in
	 * one call.
	 */
	private final CompositeTerminable terminables = CompositeTerminable.create();

	private ConfigManager configuration;
	private MobManager mobManager;
	private EntityManager entityManager;
	private SkillManager skillManager;
	private TimingsHandler timingsHandler;
	private RandomSpawningManager randomSpawningManager;
	private SpawnerManager spawnerManager;

	@Override
	public void onEnable() {
		// Must run first, because code reached from the manager constructors (Events.subscribe in
		// MobManager) looks the plugin up through LoaderUtils.
		LoaderUtils.setPlugin(this);
		saveDefaultConfig();
		// ConfigManager fills the static settings that MobManager reads in its constructor
		// (EnableThreatTables), so it is built before the other managers.
		configuration = new ConfigManager(this);
		mobManager = new MobManager(this);
		entityManager = new EntityManager();
		skillManager = new SkillManager(this);
		timingsHandler = new TimingsHandler();
		randomSpawningManager = new RandomSpawningManager(this);
		spawnerManager = new SpawnerManager(this);

		// Each module is loaded and then bound, so closing the composite later calls the module's
		// close, which runs unload before it releases what the module bound itself.
		for (ReloadableModule<MythicMobs> module : List.of(new MythicClock(this), new ChunkListeners(this))) {
			module.load(this);
			bind(module);
		}
	}

	@Override
	public void onDisable() {
		// Closes modules and listeners first and logs failures instead of throwing, so the save
		// below still runs.
		terminables.closeAndReportException();
		configuration.save();
	}

	@Override
	public void bind(AutoCloseable terminable) {
		terminables.bind(terminable);
	}

	/**
	 * Registers the instance with Bukkit's service manager at normal priority, owned by this
	 * plugin.
	 */
	public <T> void provideService(Class<T> clazz, T instance) {
		Bukkit.getServicesManager().register(clazz, instance, this, ServicePriority.Normal);
	}

	public ConfigManager getConfiguration() {
		return configuration;
	}

	public MobManager getMobManager() {
		return mobManager;
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

	public SkillManager getSkillManager() {
		return skillManager;
	}

	public TimingsHandler getTimingsHandler() {
		return timingsHandler;
	}

	public RandomSpawningManager getRandomSpawningManager() {
		return randomSpawningManager;
	}

	public SpawnerManager getSpawnerManager() {
		return spawnerManager;
	}
}
