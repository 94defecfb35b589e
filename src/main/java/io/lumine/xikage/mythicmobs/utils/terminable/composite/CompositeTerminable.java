package io.lumine.xikage.mythicmobs.utils.terminable.composite;

import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;
import io.lumine.xikage.mythicmobs.utils.terminable.TerminableConsumer;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Closes everything bound to it, newest first. A failure does not stop the rest from closing; the
 * first one is thrown afterwards.
 */
public class CompositeTerminable implements Terminable, TerminableConsumer {

    private final Deque<AutoCloseable> closeables = new ConcurrentLinkedDeque<>();

    public static CompositeTerminable create() {
        return new CompositeTerminable();
    }

    @Override
    public void bind(AutoCloseable terminable) {
        closeables.push(terminable);
    }

    @Override
    public void close() throws Exception {
        Exception failure = null;
        for (AutoCloseable closeable; (closeable = closeables.poll()) != null; ) {
            try {
                closeable.close();
            } catch (Exception e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    public void closeAndReportException() {
        terminate();
    }
}
