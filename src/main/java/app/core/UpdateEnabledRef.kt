/*
 * Casts the receiver to BackInvokeHandler and calls updateEnabledCallbacks for every kind; any
 * other receiver type throws ClassCastException.
 */
package app.core

// Bound reference to BackInvokeHandler.updateEnabledCallbacks.
class UpdateEnabledRef(val receiver: Any?, val kind: Int) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> (receiver as BackInvokeHandler).updateEnabledCallbacks()
            else -> (receiver as BackInvokeHandler).updateEnabledCallbacks()
        }
    }
}
