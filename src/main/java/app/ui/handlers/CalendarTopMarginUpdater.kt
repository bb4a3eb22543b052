/*
 * Applies each animated integer as the calendar view's top margin and sets the layout params back
 * on the view so the change is laid out. Type 0 casts the held view to TasksCalendarPager; any
 * other type casts it to TasksCalendar. The animator must produce Int values.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.widget.RelativeLayout
import android.view.View
import com.privenex.notesApp.ui.custom.TasksCalendar
import com.privenex.notesApp.ui.custom.TasksCalendarPager
import kotlin.jvm.internal.Ref

class CalendarTopMarginUpdater(
	private val params: RelativeLayout.LayoutParams,
	private val ref: Ref.ObjectRef<View>,
	private val type: Int
) : AnimatorUpdateListener {
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		when (type) {
			0 -> {
				params.topMargin = valueAnimator.getAnimatedValue() as Int
				(ref.element as TasksCalendarPager).setLayoutParams(params)
			}

			else -> {
				params.topMargin = valueAnimator.getAnimatedValue() as Int
				(ref.element as TasksCalendar).setLayoutParams(params)
			}
		}
	}
}
