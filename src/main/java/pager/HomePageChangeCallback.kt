package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.privenex.notesApp.ui.fragment.HomeFragment

/**
 * Page changes of the home pager: the notes page (0) shows the new-note button, the tasks page
 * shows the task actions for its current list.
 */
class HomePageChangeCallback(private val fragment: HomeFragment, private val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val binding = fragment.binding
        binding.buttonAdd.visibility = if (position == 0) View.VISIBLE else View.GONE
        if (position == 0) {
            fragment.updateTabVisibility(0, false)
        } else if (fragment.todoFragment.view != null) {
            // A tab opened by code (setCurrentTab) is selected before its page is built; the
            // to-do list then reports its task state itself once it has loaded.
            fragment.todoFragment.updateTaskState()
        }
    }
}
