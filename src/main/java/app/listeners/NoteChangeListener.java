package app.listeners;

import app.spans.TaskModel;

/**
 * Callbacks of a task list (to-do rows, sub-tasks, upcoming tasks, task time picker). Every method has
 * an empty default, so an implementer overrides only the events its screen handles.
 */
public interface NoteChangeListener {
    default void onTaskChanged(TaskModel task) {}

    default void onTaskSelected(TaskModel task, int position) {}

    default void onTaskPositionChanged(TaskModel task, int position) {}

    /** A time was picked for the task at position. */
    default void editTask(TaskModel task, int position) {}

    default void setTaskDone(TaskModel task, boolean isDone) {}

    default void archiveTask(TaskModel task) {}

    default void deleteTask(TaskModel task) {}

    default void openTaskDetails(TaskModel task, int position) {}

    default void showBadgeDialog(TaskModel task, int position) {}

    default void onEmpty() {}

    default void onSubTasksUpdated(TaskModel task) {}

    default void onTasksReordered() {}

    default void onItemTouched() {}

    default void openTaskFromUpcoming(TaskModel task, int position) {}

    default void onTaskCompleted(TaskModel task, boolean adjust) {}

    default void animateTaskChange(TaskModel task) {}

    /** A task was appended to the list: by default its owners refresh as for any sub-task change. */
    default void onTaskAdded(TaskModel task) {
        onSubTasksUpdated(task);
    }
}
