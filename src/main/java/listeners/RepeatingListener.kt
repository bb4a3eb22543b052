package listeners

import app.dialogs.RepeatingDialogFragment
import app.spans.TaskModel

/**
 * Choices made in the repeating-tasks dialog of a week slot.
 */
interface RepeatingListener {
    /** Opens the repeating tasks of that type. */
    fun onRepeatingTypeSelected(type: Int)

    /** Adds a copy of each task of the picked group to the slot. */
    fun onRepeatingTimeAdded(group: Pair<*, ArrayList<TaskModel>>, dialog: RepeatingDialogFragment?)
}
