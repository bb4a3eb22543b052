/*
 * Returns the view model's task color position for the given day string.
 */
package app.tasks

import app.spans.TaskModel

internal class ReloadTasksCoroutine(private val viewModel: TaskViewModel, private val today: String) {
    suspend fun run(): Int = viewModel.getTaskColorPosition(today)
}
