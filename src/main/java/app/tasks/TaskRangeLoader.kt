/*
 * Runs TaskRangeFetch for the given date and time millis on the IO dispatcher and returns its task
 * list, letting any exception reach the caller.
 */
package app.tasks

import app.spans.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRangeLoader(
    private val viewModel: CalendarViewModel,
    private val dateMillis: Long,
    private val timeMillis: Long,
) {
        suspend fun load(scope: CoroutineScope): ArrayList<TaskModel> {
        return withContext(Dispatchers.IO) {
            TaskRangeFetch(viewModel, dateMillis, timeMillis).fetch()
        }
    }
}
