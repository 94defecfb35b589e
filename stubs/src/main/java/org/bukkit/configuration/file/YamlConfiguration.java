// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends ConfigurationSection {
	public YamlConfiguration() { super(new LinkedHashMap<>()); }
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new FileReader(file)) { return loadConfiguration(reader); } catch (IOException e) { return new YamlConfiguration(); }
	}
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws here, whereas Bukkit logs it and returns an empty configuration.
		Map<String, Object> values = new Yaml().load(reader);
		if (values != null) { config.values.putAll(values); }
		return config;
	}
	public void save(File file) throws IOException {
		try (Writer writer = new FileWriter(file)) { new Yaml().dump(values, writer); }
	}
}
