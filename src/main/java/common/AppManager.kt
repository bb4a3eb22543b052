package common

/**
 * The app-wide helper instance the permission result handler makes sure exists before it shows
 * the rationale (CallbackDispatcher case 13).
 */
class AppManager {
    companion object {
        @JvmField
        var instance: AppManager? = null
    }
}
