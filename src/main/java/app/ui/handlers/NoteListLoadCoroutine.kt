package app.ui.handlers

import app.archive.ArchiveUiUpdater
import app.spans.NoteModel
import com.privenex.notesApp.ui.activity.NoteEditorActivity

suspend fun noteListLoadCoroutine(
    activity: NoteEditorActivity,
    todayTimestamp : Long,
    currentNote : NoteModel,
) {
    // Tasks load first so the archive refresh gets the pairs for todayTimestamp.
    val pairs = activity.notesViewModel.loadTasks(todayTimestamp)
    ArchiveUiUpdater.refresh(
        activity,
        currentNote,
        pairs
    )
}
