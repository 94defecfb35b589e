// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private final String name = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"))).getString("name", "");
	private final File dataFolder = new File("plugins", name);
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) { Files.copy(in, file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
		}
	}
	/**
	 * Rereads the file on every call, unlike Bukkit, which caches it until reloadConfig.
	 */
	public ConfigurationSection getConfig() { return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
}
