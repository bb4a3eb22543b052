package app.extensions

import java.text.SimpleDateFormat
import java.util.Calendar

/** This calendar's time written with [format]. */
fun Calendar.formatDate(format: SimpleDateFormat): String = format.format(time)
