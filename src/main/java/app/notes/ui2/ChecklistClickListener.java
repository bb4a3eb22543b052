/*
 * Handles three kinds of click on a TaskListAdapter row, chosen by kind: 0 syncs the check box
 * into the task, 1 reports a row click, and any other value asks for a reminder. Each branch reads
 * the adapter's viewMode and listener when the click happens, not when this object is built, and
 * passes the holder's current adapter position.
 */
package app.notes.ui2;

import android.view.View;

import com.privenex.notesApp.ui.custom.NoteEditText;

import app.databinding.TaskItemBinding5;
import app.tasklist.TaskItemListener;
import app.spans.TaskModel;

/**
 * Click listener for TaskListAdapter task items
 *
 */
public final class ChecklistClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskListAdapter owner;
    public final TaskModel task;
    public final GestureViewHolder2 holder;

    public ChecklistClickListener(TaskListAdapter owner, TaskModel task, GestureViewHolder2 holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.holder = holder;
    }

    /**
     * This shorter form is for the check box; it fixes kind to 0.
     */
    public ChecklistClickListener(TaskListAdapter owner, GestureViewHolder2 holder, TaskModel task) {
        this.kind = 0;
        this.owner = owner;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        int kind = this.kind;
        TaskModel selected = task;
        GestureViewHolder2 holder = this.holder;
        TaskListAdapter owner = this.owner;

        switch (kind) {
            case 0: {
                // In view mode 4 the check box cannot be ticked
                if (owner.viewMode == 4) {
                    // Undoes the tick the user just made; the task and the listener are left
                    // untouched.
                    holder.binding.checkBox.setChecked(false);

                } else {
                    TaskItemBinding5 binding = holder.binding;

                    if (binding.checkBox.isChecked()) {
                        // checked is stored as 1 or 0 from the box's new state before the text is
                        // restyled and the toggle is reported, so both see the updated value.
                        selected.checked = 1;

                    } else {
                        selected.checked = 0;
                    }

                    NoteEditText taskText = binding.taskContentText;

                    owner.setTaskText(selected, taskText);

                    TaskItemListener listener = owner.listener;

                    if (listener != null) {
                        listener.onItemToggled(selected, true);
                    }
                }
                return;
            }
            case 1: {
                TaskItemListener listener = owner.listener;

                if (listener != null) {
                    // getAdapterPosition is read when clicked and can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed.
                    listener.onItemClick(selected, holder.getAdapterPosition());
                }
                return;
            }
            default:
                // Only the locked view mode 4 blocks this branch; editable and the text content are not checked.
                if (owner.viewMode != 4) {
                    TaskItemListener listener = owner.listener;

                    if (listener != null) {
                        listener.showReminder(selected, holder.getAdapterPosition());
                    }
                }
                return;
        }
    }
}
