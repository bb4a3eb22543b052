/*
 * Reads the counter from the shared IntRef when the coroutine runs and passes the settings data
 * store, together with settingsUpdate(counter), to i0_2.y.
 */
package app.ui.handlers

import androidx.appcompat.app.i0_2
import app.settings.SettingsDataStore
import app.settings.settingsUpdate
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import kotlin.jvm.internal.Ref

internal suspend fun noteEditorCoroutine(activity: NoteEditorActivity, counterRef: Ref.IntRef) {
    val counter = counterRef.element
    val context = activity

    i0_2.y(SettingsDataStore.getDataStore(context), settingsUpdate(counter))
}
