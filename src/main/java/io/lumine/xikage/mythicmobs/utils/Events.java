package io.lumine.xikage.mythicmobs.utils;

import io.lumine.xikage.mythicmobs.utils.plugin.LoaderUtils;
import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

/**
 * Event subscriptions; closing one unregisters its handler.
 */
public final class Events {

    public static <T extends Event> Builder<T> subscribe(Class<T> eventClass) {
        return new Builder<>(eventClass);
    }

    public static final class Builder<T extends Event> {

        private final Class<T> eventClass;

        private Builder(Class<T> eventClass) {
            this.eventClass = eventClass;
        }

        public Terminable handler(Consumer<? super T> handler) {
            Listener listener = new Listener() {};
            Bukkit.getPluginManager().registerEvent(eventClass, listener, EventPriority.NORMAL,
                    (l, event) -> handler.accept(eventClass.cast(event)), LoaderUtils.getPlugin());
            return () -> HandlerList.unregisterAll(listener);
        }
    }

    private Events() {
    }
}
