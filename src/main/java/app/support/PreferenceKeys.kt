package app.support

/** Keys of the app's SharedPreferences file. */
object PreferenceKeys {
    /** Set at start when the device clock agrees with the time since boot. */
    const val getTimestamp = "getTimestamp"
}
