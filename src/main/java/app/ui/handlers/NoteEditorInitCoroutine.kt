/*
 * Chooses the note editor's typeface from the stored note style. The suspend call waits for that
 * style; style 1 picks the normal typeface and any other value picks the bold one. The private
 * extension properties below read and write the activity's typeface fields.
 */
package app.ui.handlers

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.NoteEditorActivity

suspend fun noteEditorInitCoroutine(activity: NoteEditorActivity) {
    // Waits for the stored note style before choosing the typeface.
    val noteType = AppHelper.getNoteStyleAsync(activity)

    // The style read must finish first, so the typeface is never set from a missing value.
    activity.currentTypeface = if (noteType == 1) {
        activity.regularTypeface
    } else {
        activity.boldTypeface
    }
}

private var NoteEditorActivity.currentTypeface: android.graphics.Typeface
    get() = currentTypeFace
    set(value) { currentTypeFace = value }

private val NoteEditorActivity.regularTypeface: android.graphics.Typeface get() = typefaceNormal

private val NoteEditorActivity.boldTypeface: android.graphics.Typeface get() = typefaceBold
