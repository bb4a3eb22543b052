package app.utils

import app.navigation.ActivityNavigator

/** The pixel size of this many dp on this device (rounded). */
fun Int.toDp(): Int = ActivityNavigator.dpToPx(this)

fun Double.toDp(): Int = ActivityNavigator.dpToPx(this)
