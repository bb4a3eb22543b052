package app.support

import android.content.Context
import android.content.SharedPreferences

/** The app's plain SharedPreferences file, beside the DataStore settings. */
object BasicLogcatRedirector {
    @JvmStatic
    fun getSharedPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
}
