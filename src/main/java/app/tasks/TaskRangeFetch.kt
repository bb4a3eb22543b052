package app.tasks

import app.badges.DateFormats
import app.spans.TaskModel

class TaskRangeFetch(
    private val viewModel: CalendarViewModel,
    private val dateMillis: Long,
    private val timeMillis: Long,
) {
    suspend fun fetch(): ArrayList<TaskModel> {
        // The slot goes to the repository as date and time strings, not as millisecond values.
        return viewModel.repository.getTasksAt(
            DateFormats.isoDate.format(dateMillis),
            DateFormats.time12.format(timeMillis),
        )
    }
}
