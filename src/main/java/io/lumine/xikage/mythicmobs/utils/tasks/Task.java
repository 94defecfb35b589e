package io.lumine.xikage.mythicmobs.utils.tasks;

import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

/**
 * A repeating task; closing it cancels the task.
 */
@FunctionalInterface
public interface Task extends Terminable {
}
