package app.ui.handlers

import androidx.appcompat.app.i0_2
import app.settings.SetBooleanSSettingAction
import app.settings.ShowBannerAction
import app.settings.ToggleBannerAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one boolean setting chosen by modeRef.element, with 1, 2 or 3 each picking an action; any
 * other value writes nothing.
 */
fun mainStateCoroutine(modeRef: Ref.IntRef, activity: MainActivity): suspend CoroutineScope.() -> Unit = {
	when (modeRef.element) {
		1    -> {
			i0_2.y(getDataStore2(activity), ShowBannerAction(true))
		}

		2    -> {
			i0_2.y(getDataStore2(activity), SetBooleanSSettingAction(true))
		}

		3    -> {
			i0_2.y(getDataStore2(activity), ToggleBannerAction(true))
		}

		else -> {
		}
	}
}
