/*
 * A handle for a scheduled task, where closing the handle cancels the task.
 */
package io.lumine.xikage.mythicmobs.utils.tasks;

import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

@FunctionalInterface
public interface Task extends Terminable {
}
