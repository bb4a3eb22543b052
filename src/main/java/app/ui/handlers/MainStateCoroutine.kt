/*
 * Returns a suspend block that edits the DataStore from getDataStore2 with one of three actions.
 * The action is picked by modeRef's value when the block runs, not when it is built. Other values
 * write nothing.
 */
package app.ui.handlers

import androidx.datastore.preferences.core.edit
import app.settings.SetBooleanSSettingAction
import app.settings.ShowBannerAction
import app.settings.ToggleBannerAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun mainStateCoroutine(modeRef: Ref.IntRef, activity: MainActivity): suspend CoroutineScope.() -> Unit = {
	when (modeRef.element) {
		1    -> {
			getDataStore2(activity).edit(ShowBannerAction(true))
		}

		2    -> {
			getDataStore2(activity).edit(SetBooleanSSettingAction(true))
		}

		3    -> {
			getDataStore2(activity).edit(ToggleBannerAction(true))
		}

		else -> {
		}
	}
}
