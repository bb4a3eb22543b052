package app.ui.handlers

import androidx.fragment.app.FragmentManager
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity

/**
 * Keeps MainActivity's tab bookkeeping in step with its back stack: the list of added fragments,
 * the tab on screen after a pop, and the bottom navigation selection.
 */
class FragmentBackStackListener(private val activity: MainActivity) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val fragments = activity.supportFragmentManager.fragments
        activity.fragments = ArrayList(fragments)
        val shown = fragments.lastOrNull { it.id == R.id.nav_host_fragment && !it.isHidden } ?: return
        if (shown !== activity.currentFragment) {
            activity.currentFragment = shown
            // A null fragment only syncs the bottom navigation to currentFragment.
            activity.switchFragment(null)
        }
    }
}
