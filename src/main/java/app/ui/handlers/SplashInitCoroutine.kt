/*
 * Makes one edit to the splash screen's second DataStore, applying a SetBooleanSettingAction built
 * with true and null.
 */
package app.ui.handlers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.SetBooleanSettingAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.SplashScreen

suspend fun splashInitCoroutine(activity : SplashScreen){
    // The cast gives the action the suspend (MutablePreferences) -> Unit type that edit accepts.
    activity.getDataStore2().edit(
        SetBooleanSettingAction(true, null) as suspend (MutablePreferences) -> Unit
    )
}
