package app.notes.ui2;

import android.view.View;

import com.privenex.notesApp.ui.custom.NoteEditText;

import app.databinding.TaskItemBaseBinding;
import app.listeners.NoteChangeListener;
import app.spans.TaskModel;
import kotlin.text.StringsKt;

/**
 * Click listener for TodoAdapter task items
 *
 */
public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskGestureHolder holder;
    public final TaskModel task;
    public final TodoAdapter owner;

    /**
     * This form sets kind 0, the check box toggle.
     */
    public TaskClickListener(TaskGestureHolder holder, TaskModel task, TodoAdapter owner) {
        this.kind = 0;
        this.holder = holder;
        this.task = task;
        this.owner = owner;
    }

    public TaskClickListener(TodoAdapter owner, TaskModel task, TaskGestureHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.holder = holder;
    }

    /**
     * This form sets kind 3, which falls to the details branch.
     */
    public TaskClickListener(TodoAdapter owner, TaskGestureHolder holder, TaskModel task) {
        this.kind = 3;
        this.owner = owner;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        int kind = this.kind;
        TodoAdapter owner = this.owner;
        TaskModel task = this.task;
        TaskGestureHolder holder = this.holder;

        switch (kind) {
            case 0: {
                TaskItemBaseBinding binding = holder.binding;

                if (binding.checkBox.isChecked()) {
                    // The task's checked flag becomes 1 or 0 before bindTaskText restyles the text
                    // and setTaskDone reports it, so both see the new state.
                    task.checked = 1;

                } else {
                    task.checked = 0;
                }

                NoteEditText taskText = binding.taskContent;

                owner.bindTaskText(owner, task, taskText);

                NoteChangeListener listener = owner.changeListener;

                if (listener != null) {
                    listener.setTaskDone(task, true);
                }
                return;
            }
            case 1: {
                NoteChangeListener listener = owner.changeListener;

                if (listener != null) {
                    // The position is read when clicked and can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    listener.showBadgeDialog(task, holder.getAdapterPosition());
                }
                return;
            }
            case 2: {
                NoteChangeListener listener = owner.changeListener;

                if (listener != null) {
                    listener.editTask(task, holder.getAdapterPosition());
                }
                return;
            }
            // Example: text "  Buy milk " trims to "Buy milk" and opens details; text of only
            // spaces trims to a blank string and the click does nothing.
            default:
                // Only reported outside edit mode, for a task with non-blank text
                if (!owner.isEditMode && !StringsKt.isBlank(
                        StringsKt.trim((CharSequence) String.valueOf(holder.binding.taskContent.getText())).toString())) {
                    NoteChangeListener listener = owner.changeListener;

                    if (listener != null) {
                        listener.openTaskDetails(task, holder.getAdapterPosition());
                    }
                }
                return;
        }
    }
}
