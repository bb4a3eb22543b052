/*
 * Moves the hour wheel (mode 0) or the minute wheel (any other mode) of a TimePickerDialog on
 * request through WheelPositionListener. smoothScrollTo animates the wheel to the given position
 * with a CenterSmoothScroller, and for the minute wheel also sets amSelected, which turns on list
 * extension in PickerScrollStateListener. nudgeScroll moves the wheel two items from its current
 * snap position toward the given one.
 */
package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.ui.CenterSmoothScroller
import app.listeners.WheelPositionListener
import app.util.getSnapPosition

class TimePickerScrollListener(private val fragment: TimePickerDialog, private val mode: Int) : WheelPositionListener {
    override fun smoothScrollTo(position: Int) {
        when(mode) {
            0-> {
                // smoothly scroll the hour list to the given position
                val smoothScrollerHour = CenterSmoothScroller(fragment.requireContext()).apply {
                    targetPosition = position
                }
                with(fragment.binding.hourList.layoutManager as LinearLayoutManager) {
                    startSmoothScroll(smoothScrollerHour)
                }
            }
            else-> {
                // smoothly scroll the minute list to the given position
                val smoothScrollerMinute = CenterSmoothScroller(fragment.requireContext()).apply {
                    targetPosition = position
                }
                with(fragment.binding.minuteList.layoutManager as LinearLayoutManager) {

                    startSmoothScroll(smoothScrollerMinute)

                }
                // Set only after the minute scroll, so a scroll request for the minute wheel turns
                // on list extension for both wheels in PickerScrollStateListener.
                fragment.amSelected = true
            }
        }
    }

    override fun nudgeScroll(position: Int) {
        when(mode) {
            0-> {
                // center comes from getSnapPosition on snapHelperHr, which both branches use.
                val center = fragment.snapHelperHr.getSnapPosition(fragment.binding.hourList)

                // Nudge the wheel two items toward the given position
                if (position < center) {
                    with(fragment.binding.hourList) {
                        smoothScrollToPosition(center - 2)
                    }
                } else {
                    with(fragment.binding.hourList) {
                        smoothScrollToPosition(center + 2)
                    }
                }
            }
            else-> {
                val center = fragment.snapHelperHr.getSnapPosition(fragment.binding.minuteList)

                // Nudge the wheel two items toward the given position
                if (position < center) {
                    with(fragment.binding.minuteList) {
                        smoothScrollToPosition(center - 2)
                    }
                } else {
                    with(fragment.binding.minuteList) {
                        smoothScrollToPosition(center + 2)
                    }
                }
            }
        }
    }
}
