/*
 * Moves the picker's wheels on request, one instance per wheel: kind 0 drives the hour list and
 * any other kind the minute list. adjustToSnap scrolls two rows past the current snap position,
 * toward the side of the given position. smoothScrollTo centres a given row with a fresh
 * CenterSmoothScroller. Only a minute-wheel smoothScrollTo sets isSelectionChanged.
 */
package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.ui.CenterSmoothScroller
import app.listeners.WheelPositionListener
import util.snapPosition

class TimeScrollListener(
    private val owner: TimePickerDialogFragment,
    private val kind: Int
) : WheelPositionListener {

    /**
     * With snap position 10, a position of 7 scrolls to 8, while 12, or 10 itself, scrolls to 12.
     */
    override fun adjustToSnap(position: Int) {
        when (kind) {
            0 -> {
                val snapPosition = owner.snapHelperHr.snapPosition(owner.binding.hourList)
                val adjustedSnapPosition = if (position < snapPosition) {
                    snapPosition - 2
                } else
                    snapPosition + 2
                owner.binding.hourList.smoothScrollToPosition(adjustedSnapPosition)
            }
            else -> {
                // The snap position comes from snapHelperHr here as well, measured against the
                // minute list.
                val snapPosition = owner.snapHelperHr.snapPosition(owner.binding.minuteList)
                val adjustedSnapPosition = if (position < snapPosition) {
                    snapPosition - 2
                } else snapPosition + 2
                owner.binding.minuteList.smoothScrollToPosition(adjustedSnapPosition)
            }
        }
    }

    /**
     * Each call builds a new scroller, targets the row, and hands it to that wheel's layout
     * manager.
     */
    override fun smoothScrollTo(position: Int) {
        when (kind) {
            0 -> {
                val smoothScroller =
                    CenterSmoothScroller(owner.requireContext())
                smoothScroller.targetPosition = position
                val hrLayout =
                    owner.binding.hourList.layoutManager as LinearLayoutManager
                hrLayout.startSmoothScroll(smoothScroller)
            }
            else -> {
                val smoothScroller =
                    CenterSmoothScroller(owner.requireContext())
                smoothScroller.targetPosition = position

                val minuteLayout =
                    owner.binding.minuteList.layoutManager as LinearLayoutManager

                minuteLayout.startSmoothScroll(smoothScroller)
                // The flag is set on every minute scroll and is never cleared here.
                owner.isSelectionChanged = true
            }
        }

    }

}

// Set once the minute wheel has been moved; the wheels grow their lists only after that.
private var TimePickerDialogFragment.isSelectionChanged: Boolean
    get() = initialScrollDone
    set(value) { initialScrollDone = value }
