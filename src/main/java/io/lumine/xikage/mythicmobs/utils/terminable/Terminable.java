package io.lumine.xikage.mythicmobs.utils.terminable;

import io.lumine.xikage.mythicmobs.utils.logging.Log;

/**
 * Something that can be closed once it is no longer needed.
 */
@FunctionalInterface
public interface Terminable extends AutoCloseable {

    @Override
    void close() throws Exception;

    /**
     * Closes this, logging a failure instead of throwing it.
     */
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
