/*
 * Base for plugin modules that release their resources as a unit. When the module is closed it
 * first runs unload, then closes the resources bound to it in reverse bind order.
 */
package io.lumine.xikage.mythicmobs.utils.plugin;

import io.lumine.xikage.mythicmobs.utils.terminable.*;
import io.lumine.xikage.mythicmobs.utils.terminable.composite.CompositeTerminable;

public abstract class ReloadableModule<T> implements TerminableConsumer, Terminable {

	private final T plugin;
	private final CompositeTerminable terminables = CompositeTerminable.create();

	public ReloadableModule(T plugin) {
		this.plugin = plugin;
	}

	public abstract void load(T plugin);

	public abstract void unload();

	public T getPlugin() {
		return plugin;
	}

	@Override
	public void bind(AutoCloseable terminable) {
		terminables.bind(terminable);
	}

	@Override
	public void close() throws Exception {
		// If unload throws, the bound resources are not closed.
		unload();
		terminables.close();
	}
}
