package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.notes.ui2.AppHelper

suspend fun retryLimitJob(context: Context) {
    var replyCount =
        if (AppHelper.isToday(context)) {
            AppHelper.getTodoActionCount(context)
        } else {
            0
        }

    // -1 marks the counter as finished; otherwise it counts up to 2.
    if (replyCount != -1) {
        if (replyCount < 2) {
            replyCount = replyCount + 1
        } else {
            // Example: a read of 2 stores -1, and a later read of -1 writes nothing.
            replyCount = -1
        }

        context.dataStore.edit { settings ->
            settings[AppHelper.todoActionCountKey] = replyCount
        }
    }
}
