package app.sharing

import android.content.Context
import android.content.Intent
import app.spans.NoteModel
import app.spans.TaskModel

object ArchiveUiUpdater {
    /**
     * Shares a note as plain text through the system chooser: the title, the body and one line per
     * task, checked tasks marked [x].
     */
    @JvmStatic
    fun shareNote(context: Context, note: NoteModel, tasks: List<TaskModel>?) {
        val text = buildString {
            note.title?.takeIf { it.isNotBlank() }?.let { append(it).append("\n\n") }
            note.content?.takeIf { it.isNotBlank() }?.let { append(it).append("\n") }
            tasks?.filter { !it.task.isNullOrBlank() }?.forEach { task ->
                append(if (task.checked == 1) "[x] " else "[ ] ").append(task.task).append("\n")
            }
        }.trim()
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, note.title ?: "")
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, null)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
