package app.util

import android.content.res.Resources

object DisplayUtils {
    /** Converts dp to whole pixels with the display density, e.g. 18 dp at density 3 is 54 px. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
