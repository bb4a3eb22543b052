package app.ui.support

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.calendar.ui.CustomSnackBarHost
import app.dialogs.LoadingDialogFragment
import app.dispatch.CallbackDispatcher
import app.notes.ui2.AppHelper
import app.spans.NoteModel
import com.privenex.notesApp.R

/**
 * Base of the app's screens: notification permission, premium check, keyboard tracking, screen
 * transitions and the undo message.
 */
open class BaseActivity : AppCompatActivity() {

    /** Runs once POST_NOTIFICATIONS is granted (read by CallbackDispatcher case 13). */
    @JvmField
    var permissionGrantedAction: (() -> Unit)? = null

    /** Set by the keyboard listener and by the editor's touch and scroll handlers. */
    @JvmField
    var keyboardVisible = false

    val isKeyboardVisible: Boolean
        get() = keyboardVisible

    // The result (a map of permission to grant) is handled by CallbackDispatcher case 13.
    val notificationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackDispatcher(this, 13))

    fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    /** Runs [action] now when notifications may be posted, else after the permission is granted. */
    fun runWithNotificationPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            action()
            return
        }
        permissionGrantedAction = action
        requestNotificationPermission()
    }

    suspend fun isPremium(): Boolean = AppHelper.getPremiumAsync(this)

    /** Tracks whether the soft keyboard covers more than 15% of [root]. */
    fun setKeyboardVisibleListener(root: View) {
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val height = root.rootView.height
            keyboardVisible = (height - rect.bottom).toDouble() > height * 0.15
        }
    }

    /** Transition after starting another screen. */
    fun overridePendingTransitionCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.fade_in, R.anim.exit_left)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.fade_in, R.anim.exit_left)
        }
    }

    fun animateOpen() = overridePendingTransitionCompat()

    /** Finishes the screen with the closing transition. */
    open fun closeScreen() {
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.enter_from_left, R.anim.fade_out)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.enter_from_left, R.anim.fade_out)
        }
    }

    private var loadingDialog: LoadingDialogFragment? = null

    /** Shows the loader over the screen until [hideLoading]. */
    fun showLoading() {
        if (loadingDialog?.isAdded == true) return
        loadingDialog = LoadingDialogFragment().also { it.show(supportFragmentManager, LoadingDialogFragment::class.java.name) }
    }

    fun hideLoading() {
        loadingDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        loadingDialog = null
    }

    fun dismissLoading() = hideLoading()
    fun hideProgress() = hideLoading()

    companion object {
        /**
         * After [delay] ms shows [message] over [root] for three seconds, with undo/delete actions
         * for the note at [position].
         */
        @JvmStatic
        fun showMessage(
            delay: Long,
            root: View,
            message: String?,
            position: Int,
            noteModel: NoteModel?,
            undoAction: ((Int, NoteModel) -> Unit)?,
            deleteAction: ((Int, NoteModel) -> Unit)?
        ) {
            root.postDelayed({
                runCatching {
                    val bar = if (noteModel != null && undoAction != null && deleteAction != null) {
                        AppHelper.showSnackbarWithAction(root, message ?: "", position, noteModel, undoAction, deleteAction)
                    } else {
                        AppHelper.showSnackbar(root, message ?: "")
                    }
                    (bar.setDuration(3000) as CustomSnackBarHost).show()
                }
            }, delay)
        }
    }
}
