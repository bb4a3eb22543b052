/*
 * Slides a calendar view up or down by changing its top margin. The host is either a
 * PagerCalendarActivity (type 0) or a CalendarFragment (any other type). The view is put in a
 * shared Ref holder and handed to a CalendarTopMarginUpdater of the matching type. That updater
 * applies each animated margin value. A second animator runs in parallel for the same 150 ms and
 * feeds an AnimatedValueListener.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import app.notes.ui.CalendarFragment
import app.navigation.ActivityNavigator
import com.privenex.notesApp.ui.activity.PagerCalendarActivity
import com.privenex.notesApp.ui.custom.TasksCalendar
import com.privenex.notesApp.ui.custom.TasksCalendarPager
import kotlin.jvm.internal.Ref

class CalendarSlideRunnable(
	private val target: Any,
	private val type: Int,
	private val expand: Boolean
) : Runnable {

	override fun run() {
		when (type) {
			0    -> {
				val activity = target as PagerCalendarActivity
				val expand: Boolean = expand
				// The holder is shared with CalendarTopMarginUpdater type 0, which casts its
				// element to TasksCalendarPager; this view must be that type.
				val ref2 = Ref.ObjectRef<View>()
				val taskCalendar: View
				taskCalendar = activity.binding.taskCalendar
				ref2.element = taskCalendar
				val params =
					taskCalendar.layoutParams as RelativeLayout.LayoutParams
				// Although named duration, this is a pixel count, not a time. The buffer animator
				// below runs between this value and five times it.
				val duration: Int = ActivityNavigator.dpToPx(100)
				// Nothing is animated when the view's top already sits at the target. The target
				// is minus half its measured height when expanding, and 0 otherwise.
				if (expand && (ref2.element as TasksCalendarPager).top != -((ref2.element as TasksCalendarPager).measuredHeight / 2) || !expand && (ref2.element as TasksCalendarPager).top != 0) {
					val durationOwn: Int
					val startingMarginDiffBuffers: Int
					val endingMarginDiff: Int
					val startingMarginDiff: Int
					// For example, with a measured height of 800 and expand set, the margin
					// animates from 0 to -400 and the buffer value from d to 5d, where d is
					// dpToPx(100). Without expand, the margin animates from -400 to 0 and the
					// buffer value from 5d to d.
					if (expand) {
						startingMarginDiffBuffers =
							-((ref2.element as TasksCalendarPager).measuredHeight / 2)
						endingMarginDiff = 0
						durationOwn = duration
						startingMarginDiff = duration * 5
					} else {
						endingMarginDiff = -((ref2.element as TasksCalendarPager).measuredHeight / 2)
						startingMarginDiffBuffers = 0
						durationOwn = duration * 5
						startingMarginDiff = duration
					}
					val animTopMargin = ValueAnimator.ofInt(
						endingMarginDiff, startingMarginDiffBuffers
					)
					animTopMargin.addUpdateListener(
						CalendarTopMarginUpdater(
							params,
							ref2, 0
						)
					)
					val animTopMarginBuffer =
						ValueAnimator.ofInt(durationOwn, startingMarginDiff)
					animTopMarginBuffer.addUpdateListener(AnimatedValueListener(activity, 2))
					// Both animators get the same 150 ms length and start back to back, so the
					// margin and the buffer value change together.
					animTopMargin.duration = 150
					animTopMarginBuffer.duration = 150
					animTopMargin.start()
					animTopMarginBuffer.start()
				}
			}

			else -> {
				// This branch mirrors the activity branch. It uses TasksCalendar, margin updater
				// type 1 and listener kind 3.
				val fragment = target as CalendarFragment
				val expand: Boolean = expand
				val ref = Ref.ObjectRef<View>()
				val taskCalendar: View
				taskCalendar = fragment.binding.taskCalendar
				ref.element = taskCalendar
				val params =
					taskCalendar.getLayoutParams() as RelativeLayout.LayoutParams
				val duration: Int = ActivityNavigator.dpToPx(100)
				if (expand && (ref.element as TasksCalendar).top != -((ref.element as TasksCalendar).measuredHeight / 2) || !expand && (ref.element as TasksCalendar).top != 0) {
					val durationOwn: Int
					val startingMarginDiffBuffers: Int
					val endingMarginDiff: Int
					val startingMarginDiff: Int
					if (expand) {
						startingMarginDiffBuffers =
							-((ref.element as TasksCalendar).measuredHeight / 2)
						endingMarginDiff = 0
						durationOwn = duration
						startingMarginDiff = duration * 5
					} else {
						endingMarginDiff = -((ref.element as TasksCalendar).measuredHeight / 2)
						startingMarginDiffBuffers = 0
						durationOwn = duration * 5
						startingMarginDiff = duration
					}
					val animTopMargin = ValueAnimator.ofInt(
						endingMarginDiff, startingMarginDiffBuffers
					)
					animTopMargin.addUpdateListener(
						CalendarTopMarginUpdater(
							params,
							ref, 1
						)
					)
					val animTopMarginBuffer =
						ValueAnimator.ofInt(durationOwn, startingMarginDiff)
					animTopMarginBuffer.addUpdateListener(AnimatedValueListener(fragment, 3))
					animTopMargin.duration = 150
					animTopMarginBuffer.duration = 150
					animTopMargin.start()
					animTopMarginBuffer.start()
				}
			}
		}
	}
}
