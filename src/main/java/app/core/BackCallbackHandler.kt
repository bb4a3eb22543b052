package app.core

class BackCallbackHandler(
    @JvmField val dispatcher: BackInvokeHandler,
    @JvmField val kind: Int
) : Function1<BackEvent, Unit> {

    override fun invoke(backEvent: BackEvent): Unit {
        onBackEvent(backEvent)
    }

    /**
     * Kind 0 picks the last enabled callback, cancels any callback already in progress, and then
     * stores the new one, which is null when none is enabled, and hands it the event.
     */
    fun onBackEvent(backEvent: BackEvent) {

        when (kind) {
            0-> {
                val callbacks = dispatcher.callbacks

                // Last enabled callback, searched from the end
                val iter = callbacks.listIterator(callbacks.size)
                var enabledCallback: CallbackEntry? = null
                while (iter.hasPrevious()) {
                    val callback = iter.previous() as CallbackEntry
                    if (callback.isEnabled) {
                        enabledCallback = callback
                        break
                    }
                }
                if (dispatcher.inProgressCallback != null) {
                    dispatcher.cancelInProgressCallback()
                }
                dispatcher.inProgressCallback = enabledCallback
                enabledCallback?.handleOnBackStarted(backEvent)
            }
            else-> {
                // Other kinds search the callbacks only while no callback is in progress, then hand
                // the event to the callback found.
                var enabledCallback: CallbackEntry? = dispatcher.inProgressCallback
                if (enabledCallback == null) {
                    val callbacks = dispatcher.callbacks

                    val iter = callbacks.listIterator(callbacks.size)
                    while (iter.hasPrevious()) {
                        val callback = iter.previous() as CallbackEntry
                        if (callback.isEnabled) {
                            enabledCallback = callback
                            break
                        }
                    }
                }
                enabledCallback?.handleOnBackProgressed(backEvent)
            }
        }
    }

}
