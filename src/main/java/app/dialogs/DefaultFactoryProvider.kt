/*
 * Supplies a ViewModel factory as a function object: invoke picks one of seven case methods by
 * case_index, and each resolves the lazy owner and returns its default factory when it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's. It is passed to
 * createViewModelLazy as the factory producer, so it runs when the ViewModel is first created.
 */
package app.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default ViewModel factory of the lazily resolved owner, falling back to the fragment's own.
 */
class DefaultFactoryProvider(val f: Fragment,val by1: Lazy<ViewModelStoreOwner>,val case_index: Int ):() -> ViewModelProvider.Factory{
    /**
     * Reading by1.value resolves the lazy owner here; an owner that is a plain ViewModelStoreOwner
     * falls back to f's default factory.
     */
    fun case_1() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    fun case_2() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    fun case_3() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    fun case_4() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    fun case_5() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    fun case_6() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    fun case_7() = run {
        (by1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
    }
    override fun invoke():ViewModelProvider.Factory = run{
        // Indices outside 1 to 7, such as the 0 that RepeatingDialogFragment passes, go to case_1;
        // all seven bodies match, so the index does not change the factory returned.
        when(case_index){
            1-> case_1()
            2->case_2()
            3->case_3()
            4-> case_4()
            5-> case_5()
            6-> case_6()
            7-> case_7()
            else -> case_1()
        }
    }
}
