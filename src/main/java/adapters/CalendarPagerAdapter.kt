package adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.notes.ui2.CalendarAdapter
import app.tasks.TaskViewModel
import listeners.CalendarEventListener
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * Pages of the paged month calendar (PagerCalendarActivity): one month grid per entry of [months]
 * (the first day of each month), drawn by the app's month day adapter, which reports its day taps
 * here. Leading cells before the first weekday stay empty.
 */
class CalendarPagerAdapter(
    private val months: List<LocalDate>,
    private val viewModel: TaskViewModel
) : PagerAdapter(), CalendarEventListener {

    /** Told of a tapped day: its isoDate text and the day (PagerCalendarActivity loads its tasks). */
    var onDaySelected: (String, Calendar) -> Unit = { _, _ -> }

    /** The month cells read their marks (the day's badges and count) through the screen's view model. */
    override fun getViewModel(): TaskViewModel = viewModel

    override fun onTimeSelected(time: String, calendar: Calendar, position: Int) = onDaySelected(time, calendar)

    override fun getCount(): Int = months.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val month = months[position]
        val days = ArrayList<Calendar?>()
        // Sunday-first week: the first day's weekday decides how many empty cells lead.
        repeat(month.dayOfWeek.value % 7) { days.add(null) }
        for (day in 1..month.lengthOfMonth()) {
            val date = month.withDayOfMonth(day).atStartOfDay(ZoneId.systemDefault())
            days.add(Calendar.getInstance().apply { timeInMillis = date.toInstant().toEpochMilli() })
        }
        val grid = RecyclerView(container.context).apply {
            layoutManager = GridLayoutManager(container.context, 7)
            adapter = CalendarAdapter(days).also { it.selectionListener = this@CalendarPagerAdapter }
        }
        // The page listener finds the shown month's grid by its position.
        grid.tag = position
        container.addView(grid)
        return grid
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
