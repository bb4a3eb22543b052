/*
 * Builds one Calendar per whole hour between two values read from TimelineRepository, hands them
 * to TaskDatesLoader, and posts its result to eventState. Both reads and the TaskDatesLoader call
 * run on the IO dispatcher, and any failure posts ErrorEvent with empty text.
 */
package app.tasks

import android.content.Context
import app.notes.ui2.TimelineRepository
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar

class HourSlotLoader(private val viewModel: CalendarViewModel, private val context: Context) {
        suspend fun load(scope: CoroutineScope) {
        val reminders: ArrayList<Calendar> = arrayListOf()
        var slots: Any? = reminders
        viewModel.eventState.value = EmptyEvent

        runCatching {
            val startTime = withContext(Dispatchers.IO) {
                TimelineRepository.loadSettings(context)
            }
            val endTime = withContext(Dispatchers.IO) {
                TimelineRepository.loadBadges(context)
            }

            // The range is inclusive: startTime 9 and endTime 17 give nine slots, 9:00 through
            // 17:00 of today, and a startTime above endTime gives no slots.
            for (hour in startTime..endTime) {
                val now = Calendar.getInstance()
                now.set(Calendar.HOUR_OF_DAY, hour)
                now.set(Calendar.MINUTE, 0)
                reminders.add(now)
            }

            slots = withContext(Dispatchers.IO) {
                TaskDatesLoader(viewModel, reminders).load()
            }
        }.onSuccess {
            viewModel.eventState.value = NotesLoadedEvent(slots)
        }.onFailure {
            viewModel.eventState.value = ErrorEvent("")
        }
    }
}
