package io.lumine.xikage.mythicmobs.utils.terminable;

/**
 * Takes terminables and closes them when it is closed itself.
 */
public interface TerminableConsumer {

    void bind(AutoCloseable terminable);
}
