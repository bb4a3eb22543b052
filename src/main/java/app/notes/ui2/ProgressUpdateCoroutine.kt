/*
 * Fills a progress bar with the share of one date's tasks that are checked. The tasks are read
 * through the owner's nested view models and the tasks repository.
 */
package app.notes.ui2

import android.view.View
import app.databinding.ProgressCardBindingBase
import java.util.Calendar
import app.spans.TaskModel
import app.badges.DateFormats

class ProgressUpdateCoroutine(
    private val owner: DateAdapter,
    private val calendar: Calendar,
    private val binding: ProgressCardBindingBase
) {

    // Shows the share of checked tasks of the day in the progress indicator
    suspend fun update() {
        var tasks: List<TaskModel>? = null
        val host = owner.viewModel
        // If either view model is missing, tasks stays null and the bar is hidden, the same as for
        // a date with no tasks.
        if (host != null) {
            val viewModel = host.host.viewModel
            if (viewModel != null) {
                val date = DateFormats.dateFormat.format(calendar.timeInMillis)
                tasks = viewModel.tasksRepository.getTasks(date, -1)
            }
        }
        val count = tasks?.size ?: 0
        val progress = binding.progressBar
        if (count == 0) {
            progress.visibility = View.INVISIBLE
            progress.progress = 0
        } else {
            // When the bar was hidden, it is first set to full, so the animated update below moves
            // down from 100 to the new share.
            if (progress.visibility != View.VISIBLE) {
                progress.progress = 100
            }
            progress.visibility = View.VISIBLE
            var percent = 0
            if (tasks != null) {
                val size = tasks.size
                val checkedCount = tasks.filter { it.checked == 1 }.size
                if (size != 0 && checkedCount != 0) {
                    // Integer division truncates; for example, 2 checked of 3 gives 200 / 3 = 66.
                    percent = checkedCount * 100 / size
                }
            }
            progress.setProgress(percent, true)
        }
    }
}
