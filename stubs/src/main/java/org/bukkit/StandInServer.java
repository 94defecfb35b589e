// Stand-in Minecraft server: one world, the plug-in in plugin.yml, and a console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.world.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements World {
	private record Handler(Class<?> event, Listener listener, EventExecutor executor) {
	}
	private class Task implements BukkitTask {
		private final Runnable runnable;
		private final long period;
		private long next;
		Task(Runnable runnable, long delay, long period) {
			this.runnable = runnable;
			this.period = Math.max(1, period);
			next = currentTick + Math.max(1, delay);
		}
		public void cancel() { tasks.remove(this); }
	}
	final Logger logger = Logger.getLogger("Server");
	private final List<Entity> entities = new CopyOnWriteArrayList<>();
	private final Set<String> loadedChunks = ConcurrentHashMap.newKeySet();
	private final List<Handler> handlers = new CopyOnWriteArrayList<>();
	private final List<Task> tasks = new CopyOnWriteArrayList<>();
	private long currentTick;
	private JavaPlugin plugin;
	public StandInServer() { Bukkit.server = this; }
	public JavaPlugin start() throws Exception {
		String main = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"))).getString("main", null);
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
	/**
	 * Only calls onDisable; the plugin's tasks and listeners stay registered, whereas Bukkit
	 * cancels and unregisters them when a plugin is disabled.
	 */
	public void stop() { plugin.onDisable(); }
	public JavaPlugin reload() throws Exception {
		stop();
		return start();
	}
	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			currentTick++;
			for (Task task : tasks) {
				if (task.next <= currentTick) {
					task.next += task.period;
					task.runnable.run();
				}
			}
		}
	}
	public Player join(String name, double x, double y, double z) { return create(EntityType.PLAYER, new Location(this, x, y, z), name); }
	public void quit(String name) {
		Player player = player(name);
		callEvent(new PlayerQuitEvent(player));
		player.remove();
	}
	public void chat(String name, String message) { callEvent(new AsyncPlayerChatEvent(player(name), message)); }
	public void attack(String name, UUID target, double amount) {
		callEvent(new EntityDamageByEntityEvent(player(name), entities.stream().filter(e -> e.getUniqueId().equals(target)).findFirst().orElseThrow(), amount));
	}
	public void load(int x, int z) {
		loadedChunks.add(x + "," + z);
		Chunk chunk = new Chunk(this, x, z);
		callEvent(new ChunkLoadEvent(chunk));
		callEvent(new EntitiesLoadEvent(chunk));
	}
	public void unload(int x, int z) {
		Chunk chunk = new Chunk(this, x, z);
		callEvent(new EntitiesUnloadEvent(chunk));
		callEvent(new ChunkUnloadEvent(chunk));
		loadedChunks.remove(x + "," + z);
	}
	public void unloadWorld() { callEvent(new WorldUnloadEvent(this)); }
	public void unregister(Listener listener) { handlers.removeIf(handler -> handler.listener() == listener); }
	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.event().isInstance(event)) { handler.executor().execute(handler.listener(), event); }
		}
	}
	private Player player(String name) {
		return getPlayers().stream().filter(p -> p.getName().equals(name)).findFirst().orElseThrow();
	}
	@SuppressWarnings("unchecked")
	private <T extends Entity> T create(EntityType type, Location location, String name) {
		UUID id = UUID.randomUUID();
		// Every property but RemoveWhenFarAway starts false, 0 or null rather than the entity's
		// real defaults.
		Map<String, Object> state = new TreeMap<>(Map.of("RemoveWhenFarAway", true));
		Entity entity = (Entity) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type.getEntityClass()}, (proxy, method, args) -> switch (method.getName()) {
			case "getUniqueId" -> id;
			case "getType" -> type;
			case "getLocation" -> location;
			case "getWorld" -> this;
			case "getName" -> name;
			case "isValid" -> entities.contains(proxy);
			case "equals" -> proxy == args[0];
			case "hashCode" -> id.hashCode();
			case "toString" -> id + " " + type + " " + location.getX() + " " + location.getY() + " " + location.getZ() + " " + state;
			case "remove" -> entities.remove(proxy);
			case "sendMessage" -> {
				// Prints to standard output instead of sending chat to the player.
				System.out.println("[" + name + "] " + args[0]);
				yield null;
			}
			default -> {
				// Other calls share one map keyed by the name minus set, get or is and an optional
				// Is, so setIsAbleToBeHunted and isAbleToBeHunted meet at AbleToBeHunted.
				String key = method.getName().replaceFirst("^(set|get|is)(Is)?", "");
				if (args != null) { yield state.put(key, args[0]); }
				Class<?> r = method.getReturnType();
				yield state.getOrDefault(key, r == boolean.class ? false : r == int.class ? 0 : null);
			}
		});
		entities.add(entity);
		return (T) entity;
	}
	public Entity spawnEntity(Location location, EntityType type) { return create(type, location, null); }
	public String getName() { return "world"; }
	public List<Entity> getEntities() { return List.copyOf(entities); }
	public List<Player> getPlayers() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
	/**
	 * Only chunks passed to load count; joining players loads nothing here, unlike Bukkit.
	 */
	public boolean isChunkLoaded(int x, int z) { return loadedChunks.contains(x + "," + z); }
	/**
	 * Priority and plugin are ignored and handlers run in registration order, unlike Bukkit, which
	 * orders them by EventPriority.
	 */
	public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority, EventExecutor executor, Plugin plugin) { handlers.add(new Handler(event, listener, executor)); }
	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task(runnable, delay, period);
		tasks.add(task);
		return task;
	}
	/**
	 * Keeps nothing, unlike Bukkit's ServicesManager.
	 */
	public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {}
	public World getWorld(String name) { return getName().equals(name) ? this : null; }
	private static double n(String number) { return Double.parseDouble(number); }
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		StandInServer server = new StandInServer();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] a = line.trim().split(" +");
			try {
				switch (a[0]) {
					case "" -> {}
					case "tick" -> server.tick((int) n(a[1]));
					case "join" -> server.join(a[1], n(a[2]), n(a[3]), n(a[4]));
					case "quit" -> server.quit(a[1]);
					case "chat" -> server.chat(a[1], line.trim().split(" +", 3)[2]);
					case "attack" -> server.attack(a[1], UUID.fromString(a[2]), n(a[3]));
					case "spawn" -> System.out.println(server.spawnEntity(new Location(server, n(a[2]), n(a[3]), n(a[4])), EntityType.valueOf(a[1])));
					case "load" -> server.load((int) n(a[1]), (int) n(a[2]));
					case "unload" -> server.unload((int) n(a[1]), (int) n(a[2]));
					case "unloadworld" -> server.unloadWorld();
					case "reload" -> server.reload();
					case "entities" -> server.entities.forEach(System.out::println);
					default -> System.out.println("Unknown command: " + a[0]);
				}
			} catch (Exception e) { System.out.println("Error: " + e); }
		}
		server.stop();
		System.exit(0);
	}
}
