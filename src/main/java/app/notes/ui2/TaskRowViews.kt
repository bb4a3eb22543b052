package app.notes.ui2

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import app.badges.BadgeCatalog
import app.settings.dataStore
import app.databinding.TaskItemBaseBinding
import app.spans.BadgeModel
import app.spans.ReminderModel
import app.spans.TaskModel
import app.tasks.getReminderByTime
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.custom.NoteEditText

/**
 * Shows the badge of a task row: a built-in badge (badgeType 0) as its icon in [badge], a custom badge
 * as its named drawable on its colour in [badgeCustom]. A task without a known badge shows neither.
 */
fun bindRepeatBadge(badge: ImageView, badgeCustom: ImageView, task: TaskModel) {
    // The badges are read once, when no badge list has loaded them yet (the calendar and timeline rows come first).
    if (BadgeCatalog.badges.isEmpty()) BadgeCatalog.loadBadges(false)
    val model = BadgeCatalog.badges.firstOrNull { it.id == task.badgeId }
        ?: BadgeCatalog.defaultBadges.firstOrNull { it.id == task.badgeId }
    if (model == null) {
        badge.visibility = View.GONE
        badgeCustom.visibility = View.GONE
        return
    }
    val context = badge.context
    if (model.badgeType == 0) {
        badgeCustom.visibility = View.GONE
        badge.visibility = View.VISIBLE
        badge.setImageDrawable(ContextCompat.getDrawable(context, model.icon ?: R.drawable.badge_gym))
    } else {
        badge.visibility = View.GONE
        badgeCustom.visibility = View.VISIBLE
        val id = context.resources.getIdentifier(model.iconCustom, "drawable", context.packageName)
        badgeCustom.setImageDrawable(ContextCompat.getDrawable(context, if (id != 0) id else R.drawable.badge_work))
        val color = model.color
        badgeCustom.setBackgroundColor(if (color.isNullOrBlank()) Color.parseColor("#009F9F") else Color.parseColor(color))
    }
}

/** The app's primary colour, used for the caret of task fields. */
fun Activity.getPrimaryColor(): Int = ContextCompat.getColor(this, R.color.colorPrimary)

/** Tints the text cursor (API 29+; older versions keep the theme's cursor). */
fun EditText.setTextCursorDrawableColor(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val cursor = textCursorDrawable ?: GradientDrawable().apply { setSize(2, textSize.toInt()) }
        cursor.setTintList(ColorStateList.valueOf(color))
        textCursorDrawable = cursor
    }
}

/** The text of a task field. */
fun NoteEditText.getBodyText(): String = text.toString()

/** Remembers that the time tooltip of the to-do list was shown. */
suspend fun ViewContextCoroutine3(adapter: TodoAdapter) {
    adapter.activity.dataStore.edit { it[AppHelper.editModeTipShownKey] = true }
}

/** Remembers that the details tooltip of the to-do list was shown. */
suspend fun ViewContextCoroutine4(adapter: TodoAdapter) {
    adapter.activity.dataStore.edit { it[AppHelper.viewModeTipShownKey] = true }
}

/** The reminder set for a time slot of the timeline (null when none). */
suspend fun AlarmLookupCoroutine(adapter: TimelineAdapter, time: Long): ReminderModel? =
    adapter.tasksViewModel.getReminderByTime(time)

/** The tasks of a repeating time group are only shown (view mode 4), so their events change nothing. */
class RepeatingTaskListener : app.tasklist.TaskItemListener {
    override fun onItemToggled(task: TaskModel, checked: Boolean) {}
    override fun animateItem(task: TaskModel) {}
    override fun refreshItem(task: TaskModel) {}
    override fun showReminder(task: TaskModel, position: Int) {}
    override fun onItemClick(task: TaskModel, position: Int) {}
    override fun onItemSwiped(task: TaskModel, position: Int) {}
    override fun onReset() {}
}

/** The badge a row shows for id -1 ("all", no filter): the work badge's look, carrying id -1. */
suspend fun BadgeAdapter3.getDefaultBadge(): BadgeModel = (BadgeCatalog.getWorkBadge() ?: BadgeModel()).copy(id = -1)

/** The badge with this id, or the default badge when it does not exist. */
suspend fun BadgeAdapter3.getBadge(id: Int): BadgeModel = BadgeCatalog.getBadgeById(id) ?: getDefaultBadge()

/** The text of a task item. */
val TaskModel.content: String? get() = task

/** "start~end" of a task's time, in milliseconds (a task has one time: its date). */
val TaskModel.timeRange: String get() = "${createdDate ?: 0}~${createdDate ?: 0}"

/** Shows the badges of a calendar day's tasks (one per badge) in its two badge slots. */
fun bindBadges(tasks: List<TaskModel>, binding: app.databinding.BadgesBinding) {
    binding.cardBadge1.visibility = if (tasks.isNotEmpty()) View.VISIBLE else View.GONE
    binding.cardBadge2.visibility = if (tasks.size > 1) View.VISIBLE else View.GONE
    if (tasks.isNotEmpty()) bindRepeatBadge(binding.badge1, binding.badge1Custom, tasks[0])
    if (tasks.size > 1) bindRepeatBadge(binding.badge2, binding.badge2Custom, tasks[1])
}

// The to-do row (list_item_todo) under the names the to-do list code uses for its views.
internal val TaskItemBaseBinding.container get() = rootLayout
internal val TaskItemBaseBinding.editDivider get() = removeTask
internal val TaskItemBaseBinding.dragHandle get() = drag
internal val TaskItemBaseBinding.timeText get() = textTaskTime
internal val TaskItemBaseBinding.headerTimeText get() = textTaskTimeGroup
internal val TaskItemBaseBinding.timeHeader get() = layTimeGroup
internal val TaskItemBaseBinding.actionButton get() = cardBadge
internal val TaskItemBaseBinding.bulletText get() = taskDummy
internal val TaskItemBaseBinding.subTaskCount get() = textSubTask
internal val TaskItemBaseBinding.anchorView get() = textTaskTime
internal val TaskItemBaseBinding.timeLayout get() = textTaskTime
internal val TaskItemBaseBinding.detailsAnchor get() = taskContent

// The week task row (list_item_task_week) under the names TaskWeekAdapter uses.
internal val app.databinding.ImageTextBaseBinding.badge get() = next
internal val app.databinding.ImageTextBaseBinding.badgeCustom get() = referalEdit
internal val app.databinding.ImageTextBaseBinding.taskContent get() = menuText
