package app.ui.handlers

import androidx.appcompat.app.i0_2
import app.settings.SetBooleanISettingAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.SplashScreen

/**
 * Mirrors splashInitCoroutine, but passes SetBooleanISettingAction with false.
 */
suspend fun splashAdCoroutine(activity : SplashScreen){
        i0_2.y(
            activity.getDataStore2(),
            SetBooleanISettingAction(false, null)
        )
}
