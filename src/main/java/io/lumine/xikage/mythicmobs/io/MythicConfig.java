/*
 * Pairs a mob's config key with its section and forwards typed lookups, returning the given
 * default when a field is absent.
 */
package io.lumine.xikage.mythicmobs.io;

import org.bukkit.configuration.ConfigurationSection;

public class MythicConfig {

	private final String key;
	private final ConfigurationSection section;

	public MythicConfig(String key, ConfigurationSection section) {
		this.key = key;
		this.section = section;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Field paths may be dotted, as in TimerSkill.Interval, because the section resolves nested
	 * keys.
	 */
	public String getString(String field, String def) {
		return section.getString(field, def);
	}

	public boolean getBoolean(String field, boolean def) {
		return section.getBoolean(field, def);
	}

	public int getInt(String field, int def) {
		return section.getInt(field, def);
	}
}
