/*
 * Receives resources whose lifetime is tied to the implementer.
 */
package io.lumine.xikage.mythicmobs.utils.terminable;

public interface TerminableConsumer {

	void bind(AutoCloseable terminable);
}
