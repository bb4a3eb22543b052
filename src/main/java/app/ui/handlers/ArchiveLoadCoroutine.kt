/*
 * Fetches the tasks stored for a note id from the activity's view-model repository, suspending
 * until they arrive, then passes the note and tasks to ArchiveUiUpdater.shareNote.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.ArchiveActivity
import app.spans.NoteModel
import app.sharing.ArchiveUiUpdater

suspend fun loadArchive(activity: ArchiveActivity, taskId: Long, adapter: NoteModel) {
    with(activity) {
        val list = notesViewModel.tasksRepository.getTasksForNote(taskId)
        ArchiveUiUpdater.updateArchive(this, adapter, list)
    }
}

/** Shares the note with its tasks. */
private fun ArchiveUiUpdater.updateArchive(activity: ArchiveActivity, note: NoteModel, tasks: List<app.spans.TaskModel>) =
    shareNote(activity, note, tasks)
