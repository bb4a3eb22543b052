package listeners

import app.callbacks.TimeSlotCallback
import app.spans.TaskModel

/**
 * Listener of the week slot sheet (TimeSlotDetailsView): its add button and a badge picked for a
 * task of the slot, besides the premium and reminder calls of [TimeSlotCallback].
 */
interface TimeSlotViewerAction : TimeSlotCallback {
    /** The add button; a null task asks for a new one. */
    fun onItemAdded(task: TaskModel?)

    fun onBadgeSelected(task: TaskModel)
}
