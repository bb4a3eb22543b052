/*
 * Loads the tasks for startTime through the view model, then posts them in a DelayedUiTask to the
 * UI thread. The container's context must be an Activity.
 */
package app.badges

import android.app.Activity
import app.notes.ui.DelayedUiTask

internal suspend fun activityLoadCoroutine(binder: TaskViewBinder, startTime: Long) {
    val tasks = binder.viewModel.loadTasks(startTime)
    (binder.container.context as Activity).runOnUiThread(
        DelayedUiTask(
            tasks as ArrayList<app.spans.TaskModel>,
            binder,
            startTime,
            1
        )
    )
}
