/*
 * Supplies, in one call, either the activity's default view-model factory or its view-model store,
 * chosen by the action code fixed at construction and cast to the caller's type T.
 */
package app.ui.handlers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class ActivityViewModelSupplier<T>(
    val owner: ComponentActivity,
    val action: Int
) : () -> T {

    /**
     * Even codes from 0 to 12 give the factory and every other code gives the store: 4 gives the
     * factory, while 5, 14 and -2 give the store. Because the cast to T is unchecked, a T that
     * does not match fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        (if (action.rem(2) == 0 && action in 0..12) createViewModelFactory() else createViewModelStore()) as T

    fun createViewModelFactory(): ViewModelProvider.Factory = when (action) {
        0 -> owner.defaultViewModelProviderFactory
        2 -> owner.defaultViewModelProviderFactory
        4 -> owner.defaultViewModelProviderFactory
        6 -> owner.defaultViewModelProviderFactory
        8 -> owner.defaultViewModelProviderFactory
        10 ->  owner.defaultViewModelProviderFactory
        else -> owner.defaultViewModelProviderFactory
    }

    fun createViewModelStore(): ViewModelStore = when (action) {
        1 -> owner.viewModelStore
        3 -> owner.viewModelStore
        5 -> owner.viewModelStore
        7 -> owner.viewModelStore
        9 -> owner.viewModelStore
        11 ->  owner.viewModelStore
        else -> owner.viewModelStore
    }
}
