/*
 * Runs one of three deferred UI jobs, chosen by the action code, with target and payload cast to
 * whatever that job expects. Action 0 looks up the cached week row for the date formatted from
 * timeMillis and, if both that row and the binding in the ref exist, posts a WeekRowTask on the
 * binding's root 100 ms later. Action 1 renders up to seven tasks as one spannable text, one line
 * per task with a check icon. It stores the result in TaskViewBinder.recycled under timeMillis, so
 * later runs with the same id reuse it. Any other action sets a TextView's text and fades it in
 * over timeMillis milliseconds.
 */
package app.notes.ui

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.badges.DateFormats
import app.badges.TaskViewBinder
import app.databinding.WeekBaseBinding as LayoutWeekItemBinding
import app.spans.SpannedModel
import app.spans.TaskModel
import app.util.DisplayUtils
import app.emoji.TaskRunnable as WeekRowTask
import com.privenex.notesApp.R
import kotlin.jvm.internal.Ref

// The task row views and task fields under the names this runnable uses.
private val TaskViewBinder.taskContainer get() = container
private val TaskViewBinder.taskText get() = label
private val TaskViewBinder.sizeMode get() = index
private val TaskModel.title: String? get() = task
private val TaskModel.status get() = checked

/**
 * timeMillis means something different for each action: a date to format for action 0, a cache id
 * for action 1 and a fade duration for the rest.
 */
class DelayedUiTask(
    private val target: Any?,
    private val payload: Any?,
    private val timeMillis: Long,
    private val action: Int,
) : Runnable {

    /**
     * Fixes the action at 0, passing the fragment as target and the row-binding ref as payload.
     */
    constructor(weekFragment: WeekFragment,
                itemDateInMillis: Long, datRow: Ref.ObjectRef<LayoutWeekItemBinding?>) :
            this(weekFragment, datRow, itemDateInMillis, 0)

    override fun run() {
        when (action) {
            0 -> {
                val weekFragment = target as WeekFragment
                val datRow = payload as Ref.ObjectRef<LayoutWeekItemBinding?>
                val formattedDate = DateFormats.time12.format(timeMillis)
                // The cache is keyed by the formatted string, so a missing entry or a null binding
                // means nothing is posted.
                val tableRow = weekFragment.weekViewModel.cachedWeeks[formattedDate] as TableRow?
                val binding = datRow.element

                if (tableRow != null && binding != null) {
                    // A fresh ref holds the already-checked binding, and the row's first child is
                    // taken as the TextView, before both are handed to WeekRowTask.
                    val bindingRef = Ref.ObjectRef<LayoutWeekItemBinding>()
                    bindingRef.element = binding
                    val textViewRef = Ref.ObjectRef<TextView>()
                    textViewRef.element = tableRow.getChildAt(0) as TextView
                    bindingRef.element.weekRoot.postDelayed(
                        WeekRowTask(bindingRef, 7, textViewRef, weekFragment), 100L)
                }
            }

            1 -> {
                val tasks = target as ArrayList<TaskModel>?
                val binder = payload as TaskViewBinder
                // A null or empty list falls through to hiding the container.
                if (!tasks.isNullOrEmpty()) {
                    binder.taskContainer.visibility = View.VISIBLE
                    var builder = SpannableStringBuilder("")
                    // Spans already built for this id are reused from the cache.
                    val cached = TaskViewBinder.recycled.firstOrNull { (it as SpannedModel).id == timeMillis } as SpannedModel?
                    val taskText = binder.taskText
                    // On a cache miss the text is built from scratch; on a hit the stored spans
                    // are shown as they are.
                    if (cached == null) {
                        tasks.forEachIndexed { index, task ->
                            // Only the first seven tasks are shown.
                            if (index > 6) {
                                // At index 7 the text built so far is shown and cached, and return
                                // exits run() itself. For example, 10 tasks show indices 0 to 6
                                // only.
                                taskText.text = builder
                                TaskViewBinder.recycled.add(SpannedModel(timeMillis, builder))
                                return
                            }
                            // Icons are 18 dp when sizeMode is 1 and 15 dp otherwise, converted to
                            // pixels for the bounds.
                            val iconSize = if (binder.sizeMode == 1) {
                                18
                            } else {
                                15
                            }
                            if (index != 0) {
                                builder.append("\n")
                            }
                            val context = binder.taskContainer.context
                            // The "ICON" placeholder is later covered by an image span; a null
                            // title yields the text "ICON null".
                            val label = "ICON " + task.title
                            var spannable = SpannableString(label)
                            val status = task.status
                            val resources = context.resources
                            val iconRes = if (status == 1) {
                                R.drawable.check_circle_selected
                            } else {
                                R.drawable.check_not_selected
                            }
                            val drawable = ResourcesCompat.getDrawable(resources, iconRes, null)
                            drawable?.setBounds(0, 0, DisplayUtils.dpToPx(iconSize), DisplayUtils.dpToPx(iconSize))
                            if (drawable != null) {
                                // Alignment 2 is ImageSpan's ALIGN_CENTER, which centres the icon
                                // vertically on the line.
                                val iconSpan = ImageSpan(drawable, 2)
                                // The label starts with the placeholder, so this is always 0 and
                                // the icon covers characters 0 to 4.
                                val iconStart = label.indexOf("ICON")
                                val iconEnd = iconStart + 4
                                spannable.setSpan(iconSpan, iconStart, iconEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                if (task.status == 1) {
                                    // The strikethrough skips the space after the icon. For the
                                    // title "Milk" the label has 9 characters and characters 5 to
                                    // 9 are struck.
                                    spannable.setSpan(StrikethroughSpan(), iconEnd + 1,
                                        ("ICON " + task.title).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            } else {
                                // Without a drawable, this line shows a fixed error text instead
                                // of the task.
                                spannable = SpannableString("Failed to load")
                            }
                            builder.append(spannable)
                        }
                        // Caches the full text once every task (seven or fewer) has been appended.
                        TaskViewBinder.recycled.add(SpannedModel(timeMillis, builder))
                    } else {
                        // A cached entry with null spans leaves the builder empty, so the text is
                        // cleared.
                        val cachedText = cached.spannedString
                        if (cachedText != null) {
                            builder = cachedText
                        }
                    }
                    taskText.text = builder
                    return
                }
                binder.taskContainer.visibility = View.GONE
            }

            else -> {
                val textView = target as TextView
                val text = payload as String
                textView.text = text
                // The animation starts from the view's current alpha, and its duration reuses
                // timeMillis.
                textView.animate().alpha(1.0f).setDuration(timeMillis)
            }
        }
    }
}
