/*
 * Handles taps on MainActivity's bottom navigation bar by choosing which of the home, timeline,
 * week and calendar fragments to show. The timeline, week and calendar fragments are created on
 * first use, kept in MainActivity's fields and shown through switchFragment. While the bottom bar
 * is slid aside (nonzero translationX), any tap only calls HomeFragment.toggleSlide to close the
 * home side menu. Reselecting the shown home tab returns its pager to the first page, and
 * reselecting the shown calendar moves it back to today and reloads that day's tasks.
 */
package app.ui.handlers

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.badges.DateFormats
import app.notes.ui.CalendarFragment
import app.notes.ui.TimelineFragment
import app.notes.ui.WeekFragment
import app.notes.ui2.AppHelper
import com.google.android.material.navigation.NavigationBarView
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.fragment.HomeFragment
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar

/**
 * One instance serves both selection and reselection, and it reads and writes the fragment fields
 * it shares with MainActivity.
 */
class MainNavigationListener(private val mainActivity: MainActivity) :
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // selectCheck resolves to bottomNav, so a nonzero offset means the home side menu has
        // pushed the bar aside.
        if (mainActivity.binding.selectCheck.translationX != 0f) {
            (mainActivity.homeFragment as HomeFragment).toggleSlide()
            // Returning false tells NavigationBarView not to mark the tapped item as selected, so
            // the bar keeps showing the old tab.
            return false
        } else {
            val currentFragment: Fragment?
            val id = item.itemId
            if (id == R.id.homeFragment) {
                // An identity check: tapping the fragment already shown returns true without
                // calling switchFragment again.
                if (mainActivity.currentFragment === mainActivity.homeFragment) {
                    return true
                }
                currentFragment = mainActivity.homeFragment
            } else if (id == R.id.timelineFragment) {
                if (mainActivity.currentFragment === mainActivity.timelineFragment) {
                    return true
                }
                if (mainActivity.timelineFragment == null) {
                    mainActivity.timelineFragment = TimelineFragment()
                }
                currentFragment = mainActivity.timelineFragment
            } else if (id == R.id.weekFragment) {
                if (mainActivity.currentFragment === mainActivity.weekFragment) {
                    return true
                }
                if (mainActivity.weekFragment == null) {
                    mainActivity.weekFragment = WeekFragment()
                }
                currentFragment = mainActivity.weekFragment
            } else {
                // An item id matching none of the four tabs is accepted with true but changes
                // nothing.
                if (id != R.id.navigation_calendar) {
                    return true
                }
                // The calendar case switches and returns inside this branch, so it never reaches
                // the shared switchFragment call below.
                if (mainActivity.currentFragment !== mainActivity.calendarFragment) {
                    if (mainActivity.calendarFragment == null) {
                        mainActivity.calendarFragment = CalendarFragment()
                    }
                    mainActivity.switchFragment(mainActivity.calendarFragment)
                }
                return true
            }
            mainActivity.switchFragment(currentFragment)
            return true
        }
    }

    /**
     * Each branch for a fragment that is not current switches to it, which covers the case where
     * the bar's item and currentFragment differ.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        if (mainActivity.binding.selectCheck.translationX != 0f) {
            (mainActivity.homeFragment as HomeFragment).toggleSlide()
            return
        }
        val id = item.itemId
        if (id == R.id.homeFragment) {
            if (mainActivity.currentFragment === mainActivity.homeFragment) {
                // A null binding means HomeFragment's view is not set up, and it is reported as an
                // UninitializedPropertyAccessException.
                val bindingVal = (mainActivity.homeFragment as HomeFragment).binding
                    ?: throw UninitializedPropertyAccessException("binding")
                // On a later page, reselecting jumps to tab 0; on page 0 nothing happens.
                if (bindingVal.viewPager.currentItem != 0) {
                    (mainActivity.homeFragment as HomeFragment).setCurrentTab(0)
                    return
                }
                return
            }
            val f = mainActivity.homeFragment
            mainActivity.switchFragment(f)
        } else if (id == R.id.timelineFragment) {
            if (mainActivity.currentFragment === mainActivity.timelineFragment) {
                return
            }
            if (mainActivity.timelineFragment == null) {
                mainActivity.timelineFragment = TimelineFragment()
            }
            val f = mainActivity.timelineFragment
            mainActivity.switchFragment(f)
        } else if (id == R.id.weekFragment) {
            if (mainActivity.currentFragment === mainActivity.weekFragment) {
                return
            }
            if (mainActivity.weekFragment == null) {
                mainActivity.weekFragment = WeekFragment()
            }
            val f = mainActivity.weekFragment
            mainActivity.switchFragment(f)
        } else if (id == R.id.navigation_calendar) {
            if (mainActivity.currentFragment === mainActivity.calendarFragment) {
                val calendarFragment = mainActivity.calendarFragment as CalendarFragment
                val today = Calendar.getInstance()
                val binding = calendarFragment.binding ?: throw UninitializedPropertyAccessException("binding")
                val taskCalendar = binding.taskCalendar
                val dates = taskCalendar.calendarAdapter?.dates
                if (dates != null) {
                    // This takes the first non-null date of the grid and throws
                    // IndexOutOfBoundsException when no entry is non-null.
                    val first: Calendar? = dates.filterNotNull()[0]
                    first?.let {
                        // The result decides between moving the selection within the grid shown
                        // (same month) and rebuilding the grid (other month).
                        val isCurrentMonth = AppHelper.isSameMonth(System.currentTimeMillis(), it.timeInMillis)
                        if (isCurrentMonth as Boolean) {
                            taskCalendar.currentDate = LocalDate.now()
                            val adapter = taskCalendar.calendarAdapter
                                ?: throw UninitializedPropertyAccessException("calendarAdapter")
                            // The cell at rangeEnd becomes the new selection, and its Calendar
                            // supplies both the date text and the millis passed to the listener.
                            val target = adapter.rangeEnd
                            val dateRam = adapter.dates[target]
                            dateRam?.let {
                                // The old position is kept so that cell can be redrawn and passed
                                // to onCalendarItemClick alongside the new one.
                                val currentPackedDate = adapter.selectedPosition
                                adapter.selectedPosition = adapter.rangeEnd
                                val dateStringValue = DateFormats.isoDate.format(dateRam.time)
                                adapter.selectedDateText = dateStringValue
                                adapter.notifyItemChanged(currentPackedDate)
                                adapter.notifyItemChanged(adapter.selectedPosition)
                                adapter.selectionListener?.onCalendarItemClick(
                                    adapter.selectedPosition,
                                    currentPackedDate,
                                    dateRam.timeInMillis
                                )
                                adapter.selectionListener?.onDateTimeChanged(
                                    adapter.selectedDateText,
                                    dateRam,
                                    adapter.highlightPosition
                                )
                            }
                        } else {
                            taskCalendar.currentDate = LocalDate.now()
                            val adapter = taskCalendar.calendarAdapter
                                ?: throw UninitializedPropertyAccessException("calendarAdapter")
                            // For another month, every range and selection marker is cleared to -1
                            // with empty text before refreshCalendar(true) redraws for
                            // currentDate.
                            adapter.rangeStart = -1
                            adapter.endPosition = -1
                            adapter.selectedPosition = -1
                            adapter.rangeEnd = -1
                            adapter.selectedDateText = ""
                            taskCalendar.refreshCalendar(true)
                        }
                    }
                }
                // This throws before any task state is reset if the tasks adapter has not been
                // created.
                calendarFragment.calendarTasksAdapter
                    ?: throw UninitializedPropertyAccessException("calendarTasksAdapter")
                val emptyList = ArrayList<Any>()
                val adapter = calendarFragment.calendarTasksAdapter
                    ?: throw UninitializedPropertyAccessException("calendarTasksAdapter")
                val day = adapter.currentDay
                // The task list is emptied for the adapter's current day, and then currentDay is
                // moved to now by changing that Calendar in place.
                adapter.setDay(emptyList, day)
                val adapter2 = calendarFragment.calendarTasksAdapter
                    ?: throw UninitializedPropertyAccessException("calendarTasksAdapter")
                adapter2.currentDay.timeInMillis = today.timeInMillis
                val calendarBinding = calendarFragment.binding
                    ?: throw UninitializedPropertyAccessException("binding")
                // The processing flag is set before the load starts.
                calendarBinding.taskCalendar.setIsProcessingValue(true)
                val viewModel = calendarFragment.viewModel
                // Today's tasks are requested with the calendar's current filter and today as an
                // ISO date string.
                val dateText = DateFormats.isoDate.format(today.timeInMillis)
                val filterBinding = calendarFragment.binding
                    ?: throw UninitializedPropertyAccessException("binding")
                viewModel.loadTasksByDate(filterBinding.taskCalendar.getSelectedFilter(), dateText)
                calendarFragment.updateDateLabels(today.timeInMillis)
                val timeInMillis = today.timeInMillis
                val boolVal = AppHelper.isSameMonth(System.currentTimeMillis(), timeInMillis)
                if (boolVal as Boolean) {
                    AppHelper.compareDates(System.currentTimeMillis(), timeInMillis).first as Boolean
                }
                return
            }
            // When the calendar is not the current fragment, reselection behaves like a first
            // selection.
            if (mainActivity.calendarFragment == null) {
                mainActivity.calendarFragment = CalendarFragment()
            }
            val f = mainActivity.calendarFragment
            mainActivity.switchFragment(f)
        }
    }
}

/** The bottom navigation, which the home side menu moves aside (as HomeFragment.toggleSlide moves it). */
private val app.databinding.MainNavBindingBase.selectCheck: android.view.View
    get() = bottomNav
