package app.tasks

import app.spans.ReminderModel

/** The reminder set for the time [time] (a time slot's reminder), or null. */
suspend fun TaskViewModel.getReminderByTime(time: Long): ReminderModel? =
    tasksRepository.getReminderAt(time).firstOrNull()
