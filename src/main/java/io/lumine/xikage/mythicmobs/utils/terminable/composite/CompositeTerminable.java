/*
 * Collects closeables and closes them together in reverse bind order.
 */
package io.lumine.xikage.mythicmobs.utils.terminable.composite;

import io.lumine.xikage.mythicmobs.utils.terminable.*;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

public class CompositeTerminable implements Terminable, TerminableConsumer {

	private final Deque<AutoCloseable> closeables = new ConcurrentLinkedDeque<>();

	public static CompositeTerminable create() {
		return new CompositeTerminable();
	}

	@Override
	public void bind(AutoCloseable terminable) {
		// push adds at the head and poll takes from the head, so the resource bound last is closed
		// first.
		closeables.push(terminable);
	}

	@Override
	public void close() throws Exception {
		Exception failure = null;
		// Polling empties the deque, so a second close does nothing. Every closeable is tried, and
		// only the first exception is rethrown, after all of them are closed.
		for (AutoCloseable closeable; (closeable = closeables.poll()) != null; ) {
			try {
				closeable.close();
			} catch (Exception e) {
				failure = failure == null ? e : failure;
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
