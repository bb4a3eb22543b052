/*
 * Looks up the tasks for one calendar day, then fills in a card's badge area and count text. The
 * lookup runs in the calling coroutine. Only the view changes are posted to the UI thread, so the
 * card's context must be an AppCompatActivity.
 */
package app.notes.ui2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.CalendarCardBaseBinding
import app.badges.DateFormats
import java.util.Calendar

suspend fun CalendarAdapter.loadTasks(
    date: Calendar,
    binding: CalendarCardBaseBinding
) {
    val tasks = selectionListener?.getViewModel()?.tasksRepository
        ?.getTasksForDate(
            DateFormats.dayFormat.format(date.timeInMillis),
            highlightPosition
        );

    val size = tasks?.size ?: 0;
    val badgeTasks = tasks?.distinctBy { it.badgeId };

    (binding.card.context as AppCompatActivity).runOnUiThread {

        badgeTasks?.let {
            // Badges
            bindBadges(it, binding.badgesBinding);

            // With 5 tasks the extra label reads "+3 more tasks". At 2 or fewer tasks it is
            // hidden.
            binding.badgesBinding.textCount.setVisibility(if (size > 2) View.VISIBLE else View.GONE)
            binding.badgesBinding.textCount.text = "+${size - 2} more tasks";

            binding.textCount.text = if (size > 9) "9+" else size.toString();
        }

    };
}
