/*
 * Implements typed message channels on top of transport callbacks supplied by the caller. Outgoing
 * messages are encoded as UTF-8 JSON and passed to the global or per-server sender. Incoming bytes
 * given to registerIncomingMessage are decoded and delivered to that channel's listeners. A
 * channel subscribes to its transport name when it gains its first listener and unsubscribes when
 * it loses its last.
 */
package io.lumine.xikage.mythicmobs.utils.network.messaging;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class AbstractMessenger implements Messenger {

	private static final Gson GSON = new Gson();

	public interface ServerSender {
		void send(String server, String channel, byte[] message);
	}

	private final BiConsumer<String, byte[]> globalSender;
	private final ServerSender serverSender;
	private final Consumer<String> subscriber;
	private final Consumer<String> unsubscriber;
	private final Map<String, ChannelImpl<?>> channels = new ConcurrentHashMap<>();

	public AbstractMessenger(String serverName, BiConsumer<String, byte[]> globalSender, ServerSender serverSender,
							 Consumer<String> subscriber, Consumer<String> unsubscriber) {
		this.globalSender = globalSender;
		this.serverSender = serverSender;
		this.subscriber = subscriber;
		this.unsubscriber = unsubscriber;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Channel<T> getChannel(String name, TypeToken<T> type) {
		// Channels are cached by name. The first call fixes a channel's TypeToken, and later calls
		// return that same channel whatever type they pass.
		return (Channel<T>) channels.computeIfAbsent(name, n -> new ChannelImpl<>(n, type));
	}

	public void registerIncomingMessage(String channel, String server, byte[] message) {
		// Messages for a channel that was never requested are dropped.
		ChannelImpl<?> c = channels.get(channel);
		if (c != null) {
			c.receive(server, new String(message, StandardCharsets.UTF_8));
		}
	}

	private final class ChannelImpl<T> implements Channel<T> {

		private final String name;
		private final TypeToken<T> type;
		/**
		 * Copy-on-write, so receive can iterate the listeners while they are being added or
		 * removed.
		 */
		private final List<BiConsumer<String, T>> listeners = new CopyOnWriteArrayList<>();

		private ChannelImpl(String name, TypeToken<T> type) {
			this.name = name;
			this.type = type;
		}

		@Override
		public void sendMessage(T message) {
			globalSender.accept(name, encode(message));
		}

		@Override
		public void sendMessage(String server, T message) {
			serverSender.send(server, name, encode(message));
		}

		private byte[] encode(T message) {
			return GSON.toJson(message, type.getType()).getBytes(StandardCharsets.UTF_8);
		}

		/**
		 * Synchronized together with removeListener, so the empty check and the subscribe or
		 * unsubscribe call happen atomically with the list change.
		 */
		@Override
		public synchronized Terminable addListener(BiConsumer<String, T> listener) {
			if (listeners.isEmpty()) {
				subscriber.accept(name);
			}
			listeners.add(listener);
			// The returned handle removes this listener. Closing it a second time finds nothing to
			// remove, so it does not unsubscribe again.
			return () -> removeListener(listener);
		}

		private synchronized void removeListener(BiConsumer<String, T> listener) {
			if (listeners.remove(listener) && listeners.isEmpty()) {
				unsubscriber.accept(name);
			}
		}

		private void receive(String server, String json) {
			// Decodes once per message and passes the same object to every listener, along with
			// the sending server's name.
			T message = GSON.fromJson(json, type.getType());
			listeners.forEach(listener -> listener.accept(server, message));
		}
	}
}
