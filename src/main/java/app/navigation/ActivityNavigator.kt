/*
 * Groups the app's small UI helpers in one stateless object whose methods are all @JvmStatic, so
 * Java calls them statically, while the top-level extensions at the end forward to the same
 * methods for Kotlin. Intents, toasts, dp conversion, keyboard control, list visibility and day
 * truncation each work on their own, with no shared state and no required call order.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The app's small UI helpers (screen start, messages, dp conversion, keyboard), called from Java
 * and Kotlin under this one name.
 */
object ActivityNavigator {

    /** Starts [target] from [activity], with [extras] when given. */
    @JvmStatic
    fun openActivity(activity: Activity, target: Class<*>, extras: Bundle?) {
        val intent = Intent(activity, target)
        // Extras are copied onto the explicit intent only when a bundle is given; a null bundle
        // starts the screen bare.
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun launch(activity: Activity, target: Class<*>, extras: Bundle?) = openActivity(activity, target, extras)

    /**
     * showMessage and showToast differ only in toast length: long here, short below.
     */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Int form routes through the Double form so both round the same way.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toDouble())

    /**
     * Scales by the system display density and rounds to nearest, e.g. 10 dp at density 2.75 gives
     * 27.5, which rounds to 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Double): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus is requested first because the input method opens for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Shows the list while its adapter has items, else hides it. */
    @JvmStatic
    fun updateVisibility(list: RecyclerView) {
        // A list with no adapter counts as empty and is hidden.
        val count = list.adapter?.itemCount ?: 0
        list.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Takes [view] out of the layout. */
    @JvmStatic
    fun collapseView(view: View) {
        view.visibility = View.GONE
    }

    /** Moves [calendar] to the start of its day. */
    @JvmStatic
    fun applyDate(calendar: Calendar) {
        // HOUR_OF_DAY is used, so the AM/PM field does not affect the result.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
}

/**
 * Each extension forwards to the object, so Kotlin and Java share one implementation.
 */
fun Int.dpToPx(): Int = ActivityNavigator.dpToPx(this)

fun Double.dpToPx(): Int = ActivityNavigator.dpToPx(this)

fun View.hideKeyboard() = ActivityNavigator.hideKeyboard(this)

fun View.showKeyboard() = ActivityNavigator.showKeyboard(this)

fun Context.showToast(message: String) = ActivityNavigator.showToast(this, message)
