package app.tasks

import com.privenex.notesApp.model.TaskModel

internal class ReloadTasksCoroutine(private val viewModel: TaskViewModel, private val today: String) {
    suspend fun run(): ArrayList<TaskModel>? = viewModel.getTaskColorPosition(today)
}
