package com.privenex.notesApp.listeners

import app.spans.TaskModel

/**
 * Task actions of a host screen: the badge picker of a time slot, the repeating-tasks screen, saving.
 */
interface TaskActionListener {
    fun showTimeSlotDialog(task: TaskModel, position: Int)

    fun openRepeatingTasks(repeatType: Int)

    fun onSaveAction()
}
