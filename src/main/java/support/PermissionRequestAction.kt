package support

import app.dialogs.PermissionCallback
import app.ui.support.BaseActivity

/** Asks [activity] for the notification permission again (from the rationale dialog). */
class PermissionRequestAction(private val activity: BaseActivity) : PermissionCallback {
    override fun requestPermission() = activity.requestNotificationPermission()
}
