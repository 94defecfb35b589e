/*
 * A typed messaging channel: it broadcasts or sends to one named server, and its listeners receive
 * the sender's server name with each message.
 */
package io.lumine.xikage.mythicmobs.utils.network.messaging;

import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

import java.util.function.BiConsumer;

public interface Channel<T> {

	void sendMessage(T message);

	void sendMessage(String server, T message);

	Terminable addListener(BiConsumer<String, T> listener);
}
