/*
 * Keeps one wheel of a TimePickerDialog, the hour list for mode 0 or the minute list for mode 1,
 * snapping and growing. State changes detach that wheel's snap helper while the user drags and
 * reattach it when scrolling stops. Scroll events, only while the dialog's amSelected is true,
 * extend the wheel's adapter: reaching the top prepends a number list and reaching the bottom
 * appends one. Four dialog fields count the extensions, one per wheel end, so the first extension
 * at each end can use a different list from later ones.
 */
package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
// The number lists of the hour and minute wheels come from AppHelper.
import app.notes.ui2.AppHelper as DateFormats
import kotlin.math.min

/**
 * fragment is cast to TimePickerDialog for modes 0 and 1, and other modes do nothing; a mismatched
 * pair throws ClassCastException.
 */
class PickerScrollStateListener(private val fragment: Any, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(mode) {
            0-> {
                when (newState) {
                    // Attaching a SnapHelper snaps the closest item into place at once, so the
                    // wheel settles as soon as it stops.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        with(fragment as TimePickerDialog) {
                            snapHelperHr.attachToRecyclerView(binding.hourList)
                        }
                    }

                    // Detached while dragging so the finger moves the list freely; SETTLING
                    // matches no branch, so a fling after a drag also runs unsnapped until the
                    // state goes idle.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        with(fragment as TimePickerDialog) {
                            snapHelperHr.attachToRecyclerView(null)
                        }
                    }
                }
            }

            1-> {
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        with(fragment as TimePickerDialog) {
                            snapHelperMin.attachToRecyclerView(binding.minuteList)
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        with(fragment as TimePickerDialog) {
                            snapHelperMin.attachToRecyclerView(null)
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(mode) {
            0-> {
                with(fragment as TimePickerDialog) {
                    if(amSelected == true) {
                        val manager = binding.hourList.layoutManager as LinearLayoutManager
                        // canScrollVertically(-1) is false only when nothing is left above, so the
                        // first item sits at the top edge.
                        if (!recyclerView.canScrollVertically(-1)) {
                            // reached top
                            if (selectedHour == 0) {
                                // selectedHour counts top extensions here: the first time it is 0
                                // and get1To9 is prepended, it then becomes 1, and every later top
                                // reach prepends get1To10.
                                hourAdapter.prependItems(DateFormats.get1To9())
                            } else {
                                hourAdapter.prependItems(DateFormats.get1To10())
                            }
                            selectedHour++
                        } else if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                            // reached bottom
                            if (selectedMinute == 0) {
                                // The bottom counts as reached when the last adapter position is
                                // visible; selectedMinute counts these extensions, getMonthsFrom4
                                // while it is 0 and getMonths every later time.
                                hourAdapter.items.addAll(DateFormats.getMonthsFrom4())
                            } else {
                                hourAdapter.items.addAll(DateFormats.getMonths())
                            }
                            // Items go straight into the adapter's list here rather than through
                            // prependItems, so the adapter is told to redraw afterwards.
                            hourAdapter.notifyDataSetChanged()
                            selectedMinute++
                        }
                    }
                }
            }

            1-> {
                with(fragment as TimePickerDialog) {
                    if(amSelected == true) {
                        val manager = binding.minuteList.layoutManager as LinearLayoutManager
                        if (!recyclerView.canScrollVertically(-1)) {
                            // reached top
                            if (pickerItemCount == 0) {
                                // The minute wheel keeps its own counters: pickerItemCount for the
                                // top, where getRange0To56 comes first and getMinuteRange after.
                                minuteAdapter.prependItems(DateFormats.getRange0To56())
                            } else {
                                minuteAdapter.prependItems(DateFormats.getMinuteRange())
                            }
                            pickerItemCount++
                        } else if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                            // reached bottom
                            if (scrollOffset == 0) {
                                // scrollOffset counts bottom extensions: getRange3To59 while it is
                                // 0, then getRange0To59 every later time.
                                minuteAdapter.items.addAll(DateFormats.getRange3To59())
                            } else {
                                minuteAdapter.items.addAll(DateFormats.getRange0To59())
                            }
                            minuteAdapter.notifyDataSetChanged()
                            scrollOffset++
                        }
                    }
                }
            }

        }
    }
}
