// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
	public YamlConfiguration() { super(new LinkedHashMap<>()); }
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new FileReader(file)) { return loadConfiguration(reader); } catch (IOException e) { return new YamlConfiguration(); }
	}
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> values = new Yaml().load(reader);
		if (values != null) { config.values.putAll(values); }
		return config;
	}
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) { new Yaml(options).dump(values, writer); }
	}
}
