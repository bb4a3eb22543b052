package app.tasklist

import app.spans.TaskModel

/**
 * Events of one task list inside a calendar or timeline row.
 */
interface TaskItemListener {
    fun onItemToggled(task: TaskModel, checked: Boolean)
    fun animateItem(task: TaskModel)
    fun refreshItem(task: TaskModel)
    fun showReminder(task: TaskModel, position: Int)
    fun onItemClick(task: TaskModel, position: Int)
    fun onItemSwiped(task: TaskModel, position: Int)
    fun onReset()
}
