/*
 * Awaits AppHelper.loadPremiumAsync for the note editor and returns its untyped result unchanged.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.NoteEditorActivity
import app.notes.ui2.AppHelper

suspend fun noteEditorLoadTask(activity: NoteEditorActivity): Any? {
    return AppHelper.loadPremiumAsync(activity)
}
