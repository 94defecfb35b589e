/*
 * Fixes ReloadableModule's type to MythicMobs, so subclasses only pass the plugin instance.
 */
package io.lumine.xikage.mythicmobs;

import io.lumine.xikage.mythicmobs.utils.plugin.ReloadableModule;

public abstract class PluginComponent extends ReloadableModule<MythicMobs> {

	public PluginComponent(MythicMobs plugin) {
		super(plugin);
	}
}
