package app.dialogs

import android.content.Context
import android.text.format.DateFormat

/**
 * Shared helper of the reminder buttons: whether the device shows the time on a 24-hour clock.
 */
class RepeatDialogFragment2 {
    companion object {
        @JvmField
        var instance: RepeatDialogFragment2? = null

        @JvmStatic
        fun isTwentyFourHourFormat(context: Context): Boolean = DateFormat.is24HourFormat(context)
    }
}
