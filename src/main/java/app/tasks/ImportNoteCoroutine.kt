/*
 * Runs two database writes keyed by the badge's id, one through the notes DAO and one through the
 * tasks DAO, each inside its own transaction. It reports on isSaved whether both writes finished.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.BindAndExecuteTask
import app.notes.ui2.AppHelper
import app.spans.BadgeModel
import app.data.TaskRepository

internal class ImportNoteCoroutine(
    private val viewModel: SettingsViewModel,
    private val badge2: BadgeModel,
) {
    suspend fun run() {
        val attempt = runCatching {
            val appHelper = AppHelper.getDatabase(viewModel.getApplication<android.app.Application>())
            val noteDao = appHelper.notesDao()
            val repository = TaskRepository(dao = appHelper.tasksDao())

            val noteTask = BindAndExecuteTask(noteDao, badge2.id, 0)
            CoroutinesRoom.execute(noteDao.database, true, noteTask)

            val tasksDao = repository.dao
            // This write runs only if the notes write did not throw. A failure there skips it and
            // sets isSaved to false.
            val tasksTask = BindAndExecuteTask(tasksDao, badge2.id, 1)
            CoroutinesRoom.execute(tasksDao.database, true, tasksTask)
        }

        if (attempt.isFailure) {
            viewModel.isSaved.value = false
        }
        if (attempt.isSuccess) {
            viewModel.isSaved.value = true
        }
    }
}
