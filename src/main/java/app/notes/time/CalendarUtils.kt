package app.notes.time

import java.util.Calendar

object CalendarUtils {
    /** Moves [calendar] to 00:00:00.000 of its own day. */
    @JvmStatic
    fun truncateToDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
}
