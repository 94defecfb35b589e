package io.lumine.xikage.mythicmobs.utils.network.messaging;

import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

import java.util.function.BiConsumer;

public interface Channel<T> {

    String getName();

    /** Sends to every server. */
    void sendMessage(T message);

    /** Sends to the named server only. */
    void sendMessage(String server, T message);

    /**
     * The listener gets the server part of the channel a message came on ("NETWORK" when it was
     * sent to every server) and the message. Closing the result removes the listener.
     */
    Terminable addListener(BiConsumer<String, T> listener);
}
