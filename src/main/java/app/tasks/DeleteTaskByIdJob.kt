package app.tasks


/**
 * Runs the repository write for [taskId]; failures are ignored.
 */
class DeleteTaskByIdJob(
    private val viewModel: TaskViewModel,
    private val taskId: Long
) {
    suspend fun execute() {
        // Exceptions are swallowed and nothing is posted, so callers cannot tell whether the write
        // happened.
        runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            viewModel.tasksRepository.deleteTasksOfNote(taskId)
        }
    }
}
