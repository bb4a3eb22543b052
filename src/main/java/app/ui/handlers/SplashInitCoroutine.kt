package app.ui.handlers

import androidx.appcompat.app.i0_2
import app.settings.SetBooleanSettingAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.SplashScreen

suspend fun splashInitCoroutine(activity : SplashScreen){
    // Mirrors splashAdCoroutine, but passes SetBooleanSettingAction with true.
    i0_2.y(
        activity.getDataStore2(),
        SetBooleanSettingAction(true, null)
    )
}
