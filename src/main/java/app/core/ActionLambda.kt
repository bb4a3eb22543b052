package app.core

// Forwards a back event to the handler; kind 1 reports a cancellation, any other kind an invocation.
class ActionLambda(val owner: BackInvokeHandler, val kind: Int) : () -> Unit {
    /**
     * The kind is fixed at construction, so one instance always forwards the same event.
     */
    override operator fun invoke() = invokeAction()

    private fun invokeAction() {
        when (kind) {
            0 -> owner.onBackInvoked()
            1 -> owner.onBackCancelled()
            else -> owner.onBackInvoked()
        }
    }
}
