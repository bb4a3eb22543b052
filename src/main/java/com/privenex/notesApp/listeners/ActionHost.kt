package com.privenex.notesApp.listeners

import app.spans.TaskModel

/**
 * What a calendar or timeline task list asks of its host screen.
 */
interface ActionHost {
    fun openTaskDetails(task: TaskModel, timePos: Int, taskPos: Int)

    fun refreshCalendar(flag: String, isSameTask: Boolean)

    fun showReminderToast(isSet: Boolean)

    fun scrollToPosition(position: Int)

    fun updateCalendarMargin(show: Boolean)

    fun showPremiumDialog(feature: Int)
}
