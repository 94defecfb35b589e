/*
 * Registers a handler for one Bukkit event class and returns a Terminable that unregisters it.
 */
package io.lumine.xikage.mythicmobs.utils;

import io.lumine.xikage.mythicmobs.utils.plugin.LoaderUtils;
import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.*;

public final class Events {

	public interface Subscription<T> {
		Terminable handler(Consumer<? super T> handler);
	}

	public static <T extends Event> Subscription<T> subscribe(Class<T> eventClass) {
		return handler -> {
			// A fresh empty Listener per subscription acts as the handle, so unregisterAll removes
			// only this handler.
			Listener listener = new Listener() {};
			// The executor receives a plain Event, so a cast is needed. The listener is registered
			// at NORMAL priority under the plugin from LoaderUtils, which must already be set.
			Bukkit.getPluginManager().registerEvent(eventClass, listener, EventPriority.NORMAL,
					(l, event) -> handler.accept(eventClass.cast(event)), LoaderUtils.getPlugin());
			return () -> HandlerList.unregisterAll(listener);
		};
	}
}
