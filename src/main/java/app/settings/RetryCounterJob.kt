package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.notes.ui2.AppHelper
import kotlinx.coroutines.coroutineScope

suspend fun retryCounterJob(context: Context) {
    // The DeviceContextTask result is cast to Number, so a non-numeric value throws
    // ClassCastException.
    var replyCount =
        if (AppHelper.isToday(context)) {
            (coroutineScope(DeviceContextTask(context, null)) as Number).toInt()
        } else {
            0
        }

    // -1 marks the counter as finished; otherwise it counts up to 2.
    if (replyCount != -1) {
        if (replyCount < 2) {
            replyCount = replyCount + 1
        } else {
            replyCount = -1
        }

        context.dataStore.edit { settings ->
            settings[AppHelper.todoActionCountKey] = replyCount
        }
    }
}
