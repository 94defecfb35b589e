package io.lumine.xikage.mythicmobs.utils.network.messaging;

import com.google.common.reflect.TypeToken;

import javax.annotation.Nonnull;

/**
 * Hands out channels by name; messages on a channel are encoded by its type.
 */
public interface Messenger {

    @Nonnull
    <T> Channel<T> getChannel(@Nonnull String name, @Nonnull TypeToken<T> type);
}
