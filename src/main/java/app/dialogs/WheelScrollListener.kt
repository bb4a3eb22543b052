/*
 * Drives the hour and minute wheels of TimePickerDialogFragment: kind 0 handles the hour list, and
 * any other kind the minute list. While a wheel is dragged its snap helper is detached, and it is
 * attached again once scrolling goes idle. Once initialScrollDone is set, reaching the top of a
 * wheel prepends another batch of values and showing its last item appends one, with the owner's
 * counters picking a different first batch and counting every extension.
 */
package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notes.ui2.AppHelper

class WheelScrollListener(
    val owner: TimePickerDialogFragment, val kind: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> when (newState) {
                // SnapHelper returns early when attached to the RecyclerView it already has, so
                // repeated idle events change nothing.
                RecyclerView.SCROLL_STATE_IDLE -> owner.snapHelperHr.attachToRecyclerView(owner.binding.hourList)
                // Detaching with null lets the finger move the list freely, without snapping,
                // until the list settles.
                RecyclerView.SCROLL_STATE_DRAGGING -> owner.snapHelperHr.attachToRecyclerView(null)
            }

            else -> when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> owner.snapHelperMin.attachToRecyclerView(owner.binding.minuteList)
                RecyclerView.SCROLL_STATE_DRAGGING -> owner.snapHelperMin.attachToRecyclerView(null)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> if (owner.isSelectionChanged) {
                // The cast needs a LinearLayoutManager; any other manager throws, and nothing here
                // catches it.
                val layoutManager = (owner.binding.hourList.layoutManager as LinearLayoutManager)
                // canScrollVertically(-1) is false only at the very top; this branch wins, so the
                // append check runs only while the list can still scroll up.
                if (!recyclerView.canScrollVertically(-1)) {
                    // The first prepend (selectedHour 0) uses get1To9 and every later one
                    // get1To10, and the counter goes up afterwards.
                    val content = if (owner.selectedHour == 0) {
                        owner.hourAdapter to AppHelper.get1To9()
                    } else {
                        owner.hourAdapter to AppHelper.get1To10()
                    }
                    val adapter = content.first
                    adapter.prependItems(content.second)
                    owner.selectedHour++
                } else {
                    // Appending goes straight into items and rebinds the whole list;
                    // selectedMinute picks getMonthsFrom4 only for the first append.
                    if ((layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1)) {
                        val content = if (owner.selectedMinute == 0) {
                            owner.hourAdapter to AppHelper.getMonthsFrom4()
                        } else {
                            owner.hourAdapter to AppHelper.getMonths()
                        }
                        val adapter = content.first
                        adapter.items.addAll(content.second)
                        adapter.notifyDataSetChanged()
                        owner.selectedMinute++
                    }
                }
            }

            else -> if (owner.isSelectionChanged) {
                val layoutManager = (owner.binding.minuteList.layoutManager as LinearLayoutManager)
                if (!recyclerView.canScrollVertically(-1)) {
                    // hourScrollPosition counts the prepends on the minute wheel: getRange0To56
                    // for the first, getMinuteRange afterwards.
                    val content = if (owner.hourScrollPosition == 0) {
                        owner.minuteAdapter to AppHelper.getRange0To56()
                    } else {
                        owner.minuteAdapter to AppHelper.getMinuteRange()
                    }
                    val adapter = content.first
                    adapter.prependItems(content.second)
                    owner.hourScrollPosition++
                } else {
                    if ((layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1)) {
                        // minuteScrollPosition counts the appends: getRange3To59 for the first,
                        // getRange0To59 for each later one.
                        val content = if (owner.minuteScrollPosition == 0) {
                            owner.minuteAdapter to AppHelper.getRange3To59()
                        } else {
                            owner.minuteAdapter to AppHelper.getRange0To59()
                        }
                        val adapter = content.first
                        adapter.items.addAll(content.second)
                        adapter.notifyDataSetChanged()
                        owner.minuteScrollPosition++
                    }
                }
            }
        }
    }
}

// Set once the minute wheel has been moved; the wheels grow their lists only after that.
private val TimePickerDialogFragment.isSelectionChanged: Boolean get() = initialScrollDone

// How often the minute wheel has been extended at its top and at its bottom.
private var TimePickerDialogFragment.hourScrollPosition: Int
    get() = hourPosition
    set(value) { hourPosition = value }
private var TimePickerDialogFragment.minuteScrollPosition: Int
    get() = minutePosition
    set(value) { minutePosition = value }
