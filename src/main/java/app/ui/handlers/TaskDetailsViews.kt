package app.ui.handlers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.NoteOptionsBaseBinding
import app.spans.NoteContent
import com.privenex.notesApp.ui.custom.NoteEditText

// Views of the task screen (activity_task_details) under their layout ids, the names the task
// handlers use for them.
internal val NoteOptionsBaseBinding.textComplete: AppCompatTextView get() = textTask

internal val NoteOptionsBaseBinding.linearProgress: View get() = removeLayout

internal val NoteOptionsBaseBinding.textMore: AppCompatTextView get() = titleTask

internal val NoteOptionsBaseBinding.shareIcon: AppCompatImageView get() = iconEdit

internal val NoteOptionsBaseBinding.dateText: AppCompatTextView get() = dateLabel

internal val NoteOptionsBaseBinding.noteText: NoteEditText get() = noteTitle

internal val NoteContent.text: String? get() = content
