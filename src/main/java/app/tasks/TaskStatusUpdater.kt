/*
 * Writes the given task through TaskWriteCallable inside a Room transaction; doneLiveData goes
 * false before the write, turns true on success, and stays false if the write throws.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.TaskWriteCallable as TaskCallable
import app.spans.TaskModel

class TaskStatusUpdater(private val viewModel: TaskViewModel, private val taskEntry: TaskModel) {
        suspend fun update() {
        viewModel.doneLiveData.value = false
        runCatching {
            val dao = viewModel.tasksRepository.tasksDao
            CoroutinesRoom.execute(dao.db, true, TaskCallable(dao, taskEntry, 0))
        }.onSuccess {
            viewModel.doneLiveData.value = true
        }.onFailure {
            viewModel.doneLiveData.value = false
        }
    }
}
