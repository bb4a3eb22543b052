/*
 * Supplies CreationExtras on demand for a lazily resolved ViewModelStoreOwner, as a function
 * object that can be passed where a () -> CreationExtras is expected. If the owner implements
 * HasDefaultViewModelProviderFactory, its default extras are returned, otherwise
 * CreationExtras.Empty. Every mode branch, in both methods, runs the same code, so mode has no
 * effect on the result.
 */
package app.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holding the owner as Lazy lets the provider be built before the owner exists.
 */
class ViewModelCreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>, private val mode: Int) : () -> CreationExtras {

    /**
     * Reading owner.value resolves the Lazy on the first call, so the owner is not created until
     * extras are actually requested; an owner without a default factory yields
     * CreationExtras.Empty rather than null.
     */
    fun provideCreationExtras(): CreationExtras {
        when(mode) {
            0-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            1-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            2-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            3-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            4-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            5-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            6-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            else-> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }

    /**
     * invoke makes an instance callable as a lambda, and it only forwards to
     * provideCreationExtras, whichever mode is set.
     */
    override fun invoke(): CreationExtras {
        when(mode) {
            0-> {
                return provideCreationExtras()
            }

            1-> {
                return provideCreationExtras()
            }

            2-> {
                return provideCreationExtras()
            }

            3-> {
                return provideCreationExtras()
            }

            4-> {
                return provideCreationExtras()
            }

            5-> {
                return provideCreationExtras()
            }

            6-> {
                return provideCreationExtras()
            }

            else-> {
                return provideCreationExtras()
            }
        }
    }
}
