package app.tasks

import app.badges.DateFormats
import app.spans.TaskModel

class TaskRangeFetch(
    private val viewModel: CalendarViewModel,
    private val startMillis: Long,
    private val endMillis: Long,
) {
    suspend fun fetch(): ArrayList<TaskModel> {
        // The range is sent to the repository as formatted strings, not as millisecond values.
        return viewModel.repository.getTasksInRange(
            DateFormats.isoDate.format(startMillis),
            DateFormats.time12.format(endMillis),
        ) as ArrayList<TaskModel>
    }
}
