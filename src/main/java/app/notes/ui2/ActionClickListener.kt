/*
 * Routes clicks from several list adapters through one View.OnClickListener: viewType picks a
 * branch, and each branch casts action, value and list to the adapter, holder and model that
 * branch expects. Branches read or change state held by the adapter, such as selectedPosition,
 * selectionActive or the day list. They then tell RecyclerView which rows changed and pass the
 * result to callbacks or listeners the adapter holds. Callers must put each argument in the role
 * its viewType expects, since a mismatched cast throws ClassCastException.
 */
package app.notes.ui2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.spans.BadgeModel
import app.spans.NoteModel
import app.spans.TaskModel
import app.badges.DateFormats
import app.ui.handlers.CreateBadgeCallback2
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * action, value and list are untyped so one listener class serves every branch; what each holds
 * depends on viewType, e.g. for 2 action is the DateAdapter, value the clicked holder and list
 * that row's Calendar, while for 12 the holder comes in action and the adapter in list.
 */
class ActionClickListener(val action: Any, val viewType: Int, val value: Any, val list: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (viewType) {
            0 -> {
                // ref carries the drawable BadgeAdapter2 resolved at bind time, so a non-null
                // element is shown with no second lookup; value is that drawable's resource entry
                // name.
                val ref = list as Ref.ObjectRef<Drawable?>
                var badge = value as String
                val createBadgeCallback =
                    action as BadgeAdapter2
                val callback = createBadgeCallback.cachedData
                // Nothing happens while the adapter has no callback; a callback that is not a
                // CreateBadgeCallback2 makes the cast below throw.
                if (callback != null) {
                    var icon = ref.element
                    if (icon != null) {
                        val activity = (callback as CreateBadgeCallback2).activity
                        // The badge model keeps the icon by its entry name, not by resource id.
                        activity.badgeModel.iconCustom = badge
                        activity.binding.backIcon.setImageDrawable(icon)
                    } else {
                        // The icon is loaded again here and stored in the badge model.
                        val activity = (callback as CreateBadgeCallback2).activity
                        try {
                            val res = activity.resources
                                .getIdentifier(badge, "drawable", activity.packageName)
                            icon = ActivityCompat.getDrawable(activity, res)
                        } catch (e: Exception) {
                            icon =
                                ActivityCompat.getDrawable(activity, R.drawable.badge_work)
                        }
                        activity.badgeModel.iconCustom = badge
                        activity.binding.backIcon.setImageDrawable(icon)
                    }
                }

            }

            1 -> {
                val dayGroup = list as Pair<String, ArrayList<TaskModel>>
                val holder = value as ParentBoundHolder4
                val adapter =
                    action as CalendarDayAdapter
                // The position is read at click time, not captured at bind time, so it still
                // matches the row after earlier rows were removed.
                val position = holder.adapterPosition
                adapter.days.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rows from position onward move up by one, so they are rebound to pick up their
                // new positions.
                adapter.notifyItemRangeChanged(position, adapter.days.size)
                // Every task of the removed day group is deleted by id, skipping tasks with a null
                // id; the dialog listener is then told to refresh the calendar for
                // adapter.currentDay, formatted with DateFormats.dateFormat, and to update its
                // margin.
                for (task: TaskModel in dayGroup.second) {
                    task.id?.let { adapter.tasksViewModel.deleteTask(it.toLong()) }
                }
                (adapter.dialogListener)?.refreshCalendar(
                    /* date = */
                    DateFormats.dateFormat.format(adapter.currentDay.timeInMillis),
                    /* notified = */
                    true
                )
                (adapter.dialogListener)?.updateCalendarMargin(false)
            }

            2 -> {
                val calendar = list as Calendar
                val model = value as ListItemViewHolder
                val adapter = action as DateAdapter
                // prev is kept so the old and new selected rows are both redrawn, clearing one
                // highlight and drawing the other.
                val prev = adapter.selectedPosition
                adapter.selectedPosition = model.adapterPosition
                adapter.notifyItemChanged(prev)
                adapter.notifyItemChanged(adapter.selectedPosition)
                val viewModel = adapter.viewModel
                // Without a view model only the highlight moves.
                if (viewModel != null) {
                    val fragment = viewModel.host
                    // The time is copied into the fragment's existing selectedDate, so the
                    // fragment keeps the same Calendar object and showSelectedDate redraws from
                    // it.
                    fragment.selectedDate.timeInMillis = calendar.timeInMillis
                    var cal = fragment.selectedDate
                    fragment.showSelectedDate(cal)
                }
            }

            3 -> {
                var badge = list as Ref.ObjectRef<BadgeModel>
                var model = value as ParentBoundHolder2
                val adapter = action as BadgeAdapter3
                val position = adapter.selectedPosition
                adapter.selectedPosition = model.adapterPosition
                // NO_POSITION means no badge was selected before, so there is no old row to
                // redraw.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(position)
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The listener gets the BadgeModel carried in the ref, not one looked up by
                // position.
                adapter.listener?.onBadgeSelected(badge.element)
            }

            // Branches 4 to 7 share one logic for different NotesAdapter holder types: in mode 3
            // with selection active, a tap toggles that row's selection. Selection ends once
            // nothing is left selected, and setRecycledVisible gets the new state. In every other
            // case the tap opens the note editor.
            4 -> {
                val note = value as NoteModel
                val holder = list as NoteViewHolder2
                val adapter = action as NotesAdapter
                if (adapter.mode == 3) {
                    if (adapter.selectionActive) {
                        adapter.toggleItemSelection(holder.adapterPosition)
                        if (!adapter.hasSelectedItems()) {
                            adapter.selectionActive = false
                        }
                        adapter.callback?.setRecycledVisible(adapter.selectionActive)
                        // Returning here keeps a tap made during selection from also opening the
                        // editor.
                        return
                    }
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                } else {
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                }
            }

            // Same handling as branch 4, for ColorV1ViewHolder rows.
            5 -> {
                val note = value as NoteModel
                val holder = list as ColorV1ViewHolder
                val adapter = action as NotesAdapter
                if (adapter.mode == 3) {
                    if (adapter.selectionActive) {
                        adapter.toggleItemSelection(holder.adapterPosition)
                        if (!adapter.hasSelectedItems()) {
                            adapter.selectionActive = false
                        }
                        adapter.callback?.setRecycledVisible(adapter.selectionActive)
                        return
                    }
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                } else {
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                }
            }

            // Same handling as branch 4, for ColorV3ViewHolder rows.
            6 -> {
                val note = value as NoteModel
                val holder = list as ColorV3ViewHolder
                val adapter = action as NotesAdapter
                if (adapter.mode == 3) {
                    if (adapter.selectionActive) {
                        adapter.toggleItemSelection(holder.adapterPosition)
                        if (!adapter.hasSelectedItems()) {
                            adapter.selectionActive = false
                        }
                        adapter.callback?.setRecycledVisible(adapter.selectionActive)
                        return
                    }
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                } else {
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                }
            }

            // Same handling as branch 4, for ColorV4ViewHolder rows.
            7 -> {
                val note = value as NoteModel
                val holder = list as ColorV4ViewHolder
                val adapter = action as NotesAdapter
                if (adapter.mode == 3) {
                    if (adapter.selectionActive) {
                        adapter.toggleItemSelection(holder.adapterPosition)
                        if (!adapter.hasSelectedItems()) {
                            adapter.selectionActive = false
                        }
                        adapter.callback?.setRecycledVisible(adapter.selectionActive)
                        return
                    }
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                } else {
                    adapter.callback?.openNoteEditor(holder.adapterPosition, note)
                }
            }

            // Branches 8 to 11 act only in layoutMode 3 with selection active: the tap toggles the
            // row through NoteListAdapter.toggleSelection and ends selection once no row is
            // selected; otherwise the tap does nothing here.
            8 -> {
                val note = value as NoteModel
                val holder = list as TimePanelViewHolder
                val adapter = action as NoteListAdapter
                if (adapter.layoutMode == 3 && adapter.selectionActive) {
                    NoteListAdapter.toggleSelection(adapter, holder.adapterPosition)
                    if (!adapter.hasSelectedItems()) {
                        adapter.selectionActive = false
                    }
                }

            }

            9 -> {
                val note = value as NoteModel
                val holder = list as TimeV2ViewHolder
                val adapter = action as NoteListAdapter
                if (adapter.layoutMode == 3 && adapter.selectionActive) {
                    NoteListAdapter.toggleSelection(adapter, holder.adapterPosition)
                    if (!adapter.hasSelectedItems()) {
                        adapter.selectionActive = false
                    }
                }

            }

            10 -> {
                val note = value as NoteModel
                val holder = list as ListPanelViewHolder
                val adapter = action as NoteListAdapter
                if (adapter.layoutMode == 3 && adapter.selectionActive) {
                    NoteListAdapter.toggleSelection(adapter, holder.adapterPosition)
                    if (!adapter.hasSelectedItems()) {
                        adapter.selectionActive = false
                    }
                }

            }

            11 -> {
                val note = value as NoteModel
                val holder = list as ParentBoundHolder
                val adapter = action as NoteListAdapter
                if (adapter.layoutMode == 3 && adapter.selectionActive) {
                    NoteListAdapter.toggleSelection(adapter, holder.adapterPosition)
                    if (!adapter.hasSelectedItems()) {
                        adapter.selectionActive = false
                    }
                }

            }

            12 -> {
                val task = value as TaskModel
                val holder = action as TouchViewHolder
                val adapter = list as TodoAdapter
                val binding = holder.binding
                // The checkbox state is written to task.checked as 1 for checked and 0 otherwise
                // before bindTaskText and setTaskDone receive the task.
                if (binding.checkBox.isChecked) {
                    task.checked = 1
                } else {
                    task.checked = 0
                }

                adapter.bindTaskText(adapter, task, binding.titleEdit)

                adapter.changeListener?.setTaskDone(task, false)
            }

            else -> {

                // Any viewType not matched above, including negatives and values above 12, is
                // handled as an upcoming-task row and opens that task at its current position.
                var task = value as TaskModel
                var viewHolder = list as UpcomingTaskHolder
                val adapter = action as UpcomingTasksAdapter
                adapter.listener?.openTaskFromUpcoming(task, viewHolder.adapterPosition)
            }
        }
    }
}
