/*
 * An AutoCloseable with helpers: terminate closes and logs any exception instead of throwing it,
 * and bindWith hands this object to a consumer.
 */
package io.lumine.xikage.mythicmobs.utils.terminable;

import io.lumine.xikage.mythicmobs.utils.logging.Log;

public interface Terminable extends AutoCloseable {

	default void terminate() {
		try {
			close();
		} catch (Exception e) {
			Log.error("Failed to close " + this + ": " + e);
		}
	}

	default void bindWith(TerminableConsumer consumer) {
		consumer.bind(this);
	}
}
