package utils

/** The lines the premium screens list, built once and kept for the process. */
object PremiumMessages {
    private var messages: ArrayList<String>? = null

    @JvmStatic
    @Synchronized
    fun getPremiumMessages(): ArrayList<String> =
        messages ?: arrayListOf(
            "Unlimited tasks in every time slot",
            "All premium badges",
            "Create your own badges",
        ).also { messages = it }
}
