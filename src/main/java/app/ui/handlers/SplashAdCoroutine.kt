package app.ui.handlers

import androidx.datastore.preferences.core.edit
import app.settings.SetBooleanISettingAction
import app.settings.edit
import app.settings.getDataStore2
import app.settings.prefetchPagesJob
import com.privenex.notesApp.ui.activity.SplashScreen

/**
 * Mirrors splashInitCoroutine, but passes SetBooleanISettingAction with false.
 */
suspend fun splashAdCoroutine(activity : SplashScreen){
        activity.getDataStore2().edit(
            SetBooleanISettingAction(false, null)
        )
        // One more app start on the rating prompt's counter (RateAppDialog comes at 3)
        prefetchPagesJob(activity)
}
