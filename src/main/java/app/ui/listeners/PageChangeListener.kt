package app.ui.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Page indicator of a pager dialog: [views] holds one indicator view per page (a List<View> in a
 * Ref); the current page's indicator is selected and opaque, the others dimmed.
 */
class PageChangeListener(private val fragment: Fragment, private val views: Ref.ObjectRef<Any?>) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (fragment.context == null) return
        val indicators = views.element as? List<*> ?: return
        indicators.forEachIndexed { index, view ->
            if (view is View) {
                view.isSelected = index == position
                view.alpha = if (index == position) 1.0f else 0.4f
            }
        }
    }
}
