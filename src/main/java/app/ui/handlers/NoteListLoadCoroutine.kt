/*
 * Loads the tasks for one day's timestamp from the activity's view model repository. It then
 * passes them, with the current note, to ArchiveUiUpdater.shareNote through the private refresh
 * wrapper.
 */
package app.ui.handlers

import app.sharing.ArchiveUiUpdater
import app.spans.NoteModel
import com.privenex.notesApp.ui.activity.NoteEditorActivity

suspend fun noteListLoadCoroutine(
    activity: NoteEditorActivity,
    todayTimestamp : Long,
    currentNote : NoteModel,
) {
    // The repository is asked by timestamp only, not by note.
    val pairs = activity.notesViewModel.tasksRepository.getTasksForNote(todayTimestamp)
    ArchiveUiUpdater.refresh(
        activity,
        currentNote,
        pairs
    )
}

/** Shares the note with its tasks. */
private fun ArchiveUiUpdater.refresh(activity: NoteEditorActivity, note: NoteModel, tasks: List<app.spans.TaskModel>) =
    shareNote(activity, note, tasks)
