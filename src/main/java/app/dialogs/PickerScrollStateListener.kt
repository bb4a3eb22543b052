package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.badges.DateFormats
import kotlin.math.min

/**
 * fragment is cast per mode, TimePickerDialog for modes 0 and 1 and w_2 otherwise; a mismatched
 * pair throws ClassCastException.
 */
class PickerScrollStateListener(private val fragment: Any, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(mode) {
            0-> {
                when (newState) {
                    // The snap helper is detached while dragging and reattached when scrolling
                    // stops, so the wheel settles on an item only after release.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        with(fragment as TimePickerDialog) {
                            snapHelperHr.attachToRecyclerView(binding.hourList)
                        }
                    }

                    // Other states, such as settling, leave the helper as it is.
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
                    // Lists grow only after amSelected has been set true.
                    if(amSelected == true) {
                        val manager = binding.hourList.layoutManager as LinearLayoutManager
                        // canScrollVertically(-1) false means the list is scrolled to its very
                        // top.
                        if (!recyclerView.canScrollVertically(-1)) {
                            // reached top
                            if (selectedHour == 0) {
                                hourAdapter.prependItems(DateFormats.get1To9())
                            } else {
                                hourAdapter.prependItems(DateFormats.get1To10())
                            }
                            selectedHour++
                        } else if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                            // reached bottom
                            if (selectedMinute == 0) {
                                hourAdapter.items.addAll(DateFormats.getDecimalsFrom4())
                            } else {
                                hourAdapter.items.addAll(DateFormats.getDecimal())
                            }
                            // Items were added to the list directly, so the adapter must be told
                            // to rebind.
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
                                minuteAdapter.prependItems(DateFormats.getRange0To56())
                            } else {
                                minuteAdapter.prependItems(DateFormats.getMinuteRange())
                            }
                            pickerItemCount++
                        } else if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                            // reached bottom
                            if (scrollOffset == 0) {
                                minuteAdapter.prependItems(DateFormats.getRange3To59())
                            } else {
                                minuteAdapter.prependItems(DateFormats.getRange0To59())
                            }
                            scrollOffset++
                        }
                    }
                }
            }

            else-> {
                // Recompute scrollbar visibility and thumb geometry
                val mScrollBar = fragment as androidx.recyclerview.widget.w_2
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val extentX = mScrollBar.q
                val extentY = mScrollBar.r
                val rangeX = mScrollBar.s.computeHorizontalScrollRange()
                val rangeY = mScrollBar.s.computeVerticalScrollRange()

                // An axis gets a bar only when content exceeds the viewport on that axis and the
                // extent is at least a.
                mScrollBar.t = rangeY - extentY > 0 && extentY >= mScrollBar.a
                mScrollBar.u = rangeX - extentX > 0 && extentX >= mScrollBar.a

                // With neither axis scrollable, i(0) is called unless v is already 0, and no
                // geometry is computed.
                if (!mScrollBar.t && !mScrollBar.u) {
                    if (mScrollBar.v != 0) mScrollBar.i(0)
                    return
                }
                if (mScrollBar.t) {
                    // The viewport midpoint is scaled into view length: extentY 500, rangeY 2000,
                    // offsetY 750 give midpoint 1000 and l 250.
                    val middleScreenY = offsetY.toFloat() + extentY.toFloat() / 2.0F
                    mScrollBar.l = (1.0f * extentY * middleScreenY / rangeY).toInt()
                    // Integer division, capped at the extent: 500 * 500 / 2000 gives k 125.
                    mScrollBar.k = min(extentY, extentY * extentY / rangeY)
                }
                if (mScrollBar.u) {
                    val middleScreenX = offsetX.toFloat() + extentX.toFloat() / 2.0f
                    mScrollBar.o = (extentX.toFloat() * middleScreenX / rangeX).toInt()
                    mScrollBar.n = min(extentX, extentX * extentX / rangeX)
                }
                // i(1) is called only while v is 0 or 1; other values are left unchanged.
                if ((mScrollBar.v == 0) || (mScrollBar.v == 1)) {
                    mScrollBar.i(1)
                }
            }
        }
    }
}
