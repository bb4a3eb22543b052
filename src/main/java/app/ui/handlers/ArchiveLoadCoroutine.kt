package app.ui.handlers

import com.privenex.notesApp.ui.activity.ArchiveActivity
import app.spans.NoteModel
import app.archive.ArchiveUiUpdater

/**
 * Loads the tasks for taskId, then hands them and the adapter to the archive updater.
 */
suspend fun loadArchive(activity: ArchiveActivity, taskId: Long, adapter: NoteModel) {
    with(activity) {
        val list = notesViewModel.value.loadTasks(taskId)
        ArchiveUiUpdater.updateArchive(this, adapter, list)
    }
}
