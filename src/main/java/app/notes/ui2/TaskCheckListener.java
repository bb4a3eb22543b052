/*
 * Checkbox listener for one task row in a NoteEditorAdapter. On a toggle it marks the adapter as
 * changed, stores the new state in the TaskModel as 1 or 0, and has the adapter bind the task
 * again into the row's taskContent field.
 */
package app.notes.ui2;

import android.widget.CompoundButton;

import app.spans.TaskModel;

import com.privenex.notesApp.ui.custom.NoteEditText;

import t.Intrinsics;

public final class TaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteEditorAdapter owner;
    public final TaskModel taskModel;
    public final GestureViewHolder holder;

    public TaskCheckListener(NoteEditorAdapter noteEditorAdapter, TaskModel taskModel, GestureViewHolder gestureViewHolder) {
        this.owner = noteEditorAdapter;
        this.taskModel = taskModel;
        this.holder = gestureViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NoteEditorAdapter noteEditorAdapter = this.owner;
        Intrinsics.j(noteEditorAdapter, "this$0");
        TaskModel taskModel = this.taskModel;
        Intrinsics.j(taskModel, "$taskModel");
        GestureViewHolder gestureViewHolder = this.holder;
        Intrinsics.j(gestureViewHolder, "this$1");
        // The same flag TextChangeWatcher sets on text edits, so toggling a checkbox also counts
        // as a change.
        noteEditorAdapter.moved = true;
        // Stored as an int: checked gives 1 and unchecked gives 0.
        taskModel.checked = z ? 1 : 0;
        NoteEditText noteEditText = gestureViewHolder.binding.taskContent;
        Intrinsics.i(noteEditText, "taskContent");
        // Runs after checked is updated, so bindNote sees the new state.
        NoteEditorAdapter.bindNote(noteEditorAdapter, taskModel, noteEditText);
    }
}
