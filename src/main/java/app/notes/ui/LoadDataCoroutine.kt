/*
 * Suspends until the shared AppHelper tertiary instance returns getPremiumAsync's result for the
 * fragment's context, then passes it through untyped.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.HomeFragment

object LoadDataCoroutine {
    suspend fun load(homeFragment: HomeFragment): Any? {
        
        val appHelper = AppHelper.tertiaryInstance
        return appHelper.getPremiumAsync(homeFragment.requireContext())
    }
}
