/*
 * Runs DeleteByIdCallable for one task id inside a Room transaction; doneLiveData is false while
 * it runs and after a failure, and true only on success.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.DeleteByIdCallable as TaskIdCallable

class TaskRemover(private val viewModel: TaskViewModel, private val taskId: Long) {
    suspend fun remove() {
        viewModel.doneLiveData.value = false
        runCatching {
            val dao = viewModel.tasksRepository.tasksDao
            CoroutinesRoom.execute(dao.db, true, TaskIdCallable(dao, taskId, 2))
        }.onSuccess {
            viewModel.doneLiveData.value = true
        }.onFailure {
            viewModel.doneLiveData.value = false
        }
    }
}
