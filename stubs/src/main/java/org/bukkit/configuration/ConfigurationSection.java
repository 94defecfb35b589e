// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	protected final Map<String, Object> values;
	public ConfigurationSection(Map<String, Object> values) { this.values = values; }
	/**
	 * Ignores deep; only top-level keys, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) { value = value instanceof Map<?, ?> map ? map.get(key) : null; }
		return value;
	}
	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> map ? new ConfigurationSection((Map<String, Object>) map) : null;
	}
	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : value.toString();
	}
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
	public int getInt(String path, int def) { return get(path) instanceof Number value ? value.intValue() : def; }
	public double getDouble(String path, double def) { return get(path) instanceof Number value ? value.doubleValue() : def; }
	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
	/**
	 * Keeps the path as one key instead of splitting dots as Bukkit does.
	 */
	public void set(String path, Object value) { values.put(path, value); }
}
