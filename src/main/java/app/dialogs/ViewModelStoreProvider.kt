/*
 * Returns the ViewModelStore of a lazily resolved owner as a function object usable where a () ->
 * ViewModelStore is expected; every mode branch returns the same store, so mode does not change
 * the result.
 */
package app.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>, private val mode: Int) : () -> ViewModelStore {

    /**
     * owner.value resolves the Lazy on the first call, so the owner is created only when a store
     * is first asked for; later calls reuse that owner.
     */
    fun provideViewModelStore(): ViewModelStore {
        when(mode) {
            0-> {
                return owner.value.viewModelStore
            }

            1-> {
                return owner.value.viewModelStore
            }

            2-> {
                return owner.value.viewModelStore
            }

            3-> {
                return owner.value.viewModelStore
            }

            4-> {
                return owner.value.viewModelStore
            }

            5-> {
                return owner.value.viewModelStore
            }

            6-> {
                return owner.value.viewModelStore
            }

            else-> {
                return owner.value.viewModelStore
            }
        }
    }

    /**
     * Lets the instance be called like a lambda; each branch forwards to provideViewModelStore.
     */
    override fun invoke(): ViewModelStore {
        when(mode) {
            0-> {
                return provideViewModelStore()
            }

            1-> {
                return provideViewModelStore()
            }

            2-> {
                return provideViewModelStore()
            }

            3-> {
                return provideViewModelStore()
            }

            4-> {
                return provideViewModelStore()
            }

            5-> {
                return provideViewModelStore()
            }

            6-> {
                return provideViewModelStore()
            }

            else-> {
                return provideViewModelStore()
            }
        }
    }
}
