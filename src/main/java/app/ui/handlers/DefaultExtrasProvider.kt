/*
 * Gives the owning activity's default view-model creation extras, read again on each invoke, as a
 * Function0 that can be called later.
 */
package app.ui.handlers

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class DefaultExtrasProvider(
    private val owner: ComponentActivity,
    private val index: Int
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
