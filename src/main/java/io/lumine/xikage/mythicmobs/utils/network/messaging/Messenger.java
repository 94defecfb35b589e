/*
 * Looks up typed channels by name; both arguments and the result are declared non-null.
 */
package io.lumine.xikage.mythicmobs.utils.network.messaging;

import com.google.common.reflect.TypeToken;

import javax.annotation.Nonnull;

public interface Messenger {

	@Nonnull
	<T> Channel<T> getChannel(@Nonnull String name, @Nonnull TypeToken<T> type);
}
