package app.actions

import app.dialogs.RepeatingDialogFragment
import app.spans.TaskModel

/**
 * Listener of [RepeatingDialogFragment]: the user picked a group of repeating tasks (its name and
 * tasks) to add.
 */
interface RepeatingAction {
    fun onRepeatingSelected(entry: Pair<String, ArrayList<TaskModel>>) = addRepeatingTasks(entry, null)

    fun addRepeatingTasks(entry: Pair<String, ArrayList<TaskModel>>, dialog: RepeatingDialogFragment?)

    /** Opens the repeating-tasks screen ([repeatType] 1: its new-group picker). */
    fun openRepeatingTasks(repeatType: Int) {}
}
