/*
 * Suspends to fetch the note style count from AppHelper.tertiaryInstance, then stores it in the
 * caller's shared IntRef.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.ArchiveActivity
import app.notes.ui2.AppHelper
import kotlin.jvm.internal.Ref

suspend fun countNoteStyles(activity: ArchiveActivity, styles: Ref.IntRef) = with(activity) {
    styles.element = AppHelper.tertiaryInstance.getNoteStyleCountAsync(activity)
}
