package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Publishes the week of selectedDate (LoadWeekCoroutine) into loadingState and weekState. */
@Suppress("UNCHECKED_CAST")
suspend fun CalendarViewModel.loadWeek() {
    coroutineScope(LoadWeekCoroutine(this, null) as suspend CoroutineScope.() -> Any?)
}
