/*
 * Loads the note style count for the recycled screen and writes it into the shared IntRef, which
 * callers read after load returns.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.RecycledActivity
import app.notes.ui2.AppHelper
import kotlin.jvm.internal.Ref

class RecycledLoader(
    val styleRef: Ref.IntRef,
    val activity: RecycledActivity
) {
    suspend fun load() {
        styleRef.element =
            AppHelper.tertiaryInstance.getNoteStyleCountAsync(activity)
    }
}
