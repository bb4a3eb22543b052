/*
 * Builds the month grid for the calendar's current date and hands it to the UI thread. The date is
 * read before switching to Dispatchers.IO, where MonthGridBuilder runs as a suspending lambda and
 * yields the list of days. The list is then posted as a TaskRunnable through the hosting activity,
 * so context must be an AppCompatActivity.
 */
package app.calendar.ui

import androidx.appcompat.app.AppCompatActivity
import app.badges.MonthGridBuilder
import app.core.TaskRunnable
import com.privenex.notesApp.ui.custom.TasksCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal suspend fun TasksCalendar.loadCurrentDate() {
    val date = currentDate

    val monthItems = withContext(Dispatchers.IO) {

        val italianDateFormat = (MonthGridBuilder(date, null) as suspend CoroutineScope.() -> ArrayList<Calendar?>)(this)
        italianDateFormat
    }

    // TaskRunnable 22 takes the grid wrapped in a Ref.
    val monthItemsRef = Ref.ObjectRef<ArrayList<Calendar?>>()
    monthItemsRef.element = monthItems
    (context as AppCompatActivity).runOnUiThread(TaskRunnable(22, this@loadCurrentDate, monthItemsRef))
}
