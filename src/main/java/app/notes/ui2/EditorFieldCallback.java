package app.notes.ui2;

import android.graphics.Typeface;
import android.view.KeyEvent;

import a3.FontSettings;

import app.spans.TaskModel;

import l4.StringSplitter;

import t.Intrinsics;

public final class EditorFieldCallback implements FontSettings {
    public final int kind;
    public final androidx.recyclerview.widget.v0_2 adapter;
    public final androidx.recyclerview.widget.z1_2 holder;
    public final TaskModel model;

    public EditorFieldCallback(androidx.recyclerview.widget.v0_2 adapter, androidx.recyclerview.widget.z1_2 viewHolder, TaskModel taskModel, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.model = taskModel;
    }

    /**
     * Formatting callbacks do nothing for task rows.
     */
    @Override
    public void onBoldToggled(boolean z) {
    }

    @Override
    public void onBulletToggled(int i) {
    }

    @Override
    public void onColorChanged(int i) {
    }

    @Override
    public void onItalicToggled(boolean z) {
    }

    @Override
    public void onNumberedToggled(int i) {
    }

    @Override
    public void onUnderlineToggled(boolean z) {
    }

    @Override
    public Typeface getTypeface() {
        return null;
    }

    @Override
    public void onKeyPressed(int i, KeyEvent keyEvent) {
        // No kind acts on a key press.
        switch (this.kind) {
            case 0:
                Intrinsics.j(keyEvent, "keyEvent");
                return;
            case 1:
                Intrinsics.j(keyEvent, "keyEvent");
                return;
            case 2:
                Intrinsics.j(keyEvent, "keyEvent");
                return;
            default:
                Intrinsics.j(keyEvent, "keyEvent");
                return;
        }
    }

    @Override
    public void onSelectionEnd(int i) {
        // Stores the row position and caret offset on the adapter. The position is read at
        // callback time because the row may have moved since binding.
        switch (this.kind) {
            case 0:
                NoteEditorAdapter noteEditorAdapter = (NoteEditorAdapter) this.adapter;
                noteEditorAdapter.layoutParams.position = ((GestureViewHolder) this.holder).getAdapterPosition();
                noteEditorAdapter.layoutParams.selection = i;
                return;
            case 1:
                TodoAdapter todoAdapter = (TodoAdapter) this.adapter;
                todoAdapter.layoutParams.position = ((TouchViewHolder) this.holder).getAdapterPosition();
                todoAdapter.layoutParams.selection = i;
                return;
            case 2:
                TodoAdapter todoAdapter2 = (TodoAdapter) this.adapter;
                todoAdapter2.layoutParams.position = ((TaskGestureHolder) this.holder).getAdapterPosition();
                todoAdapter2.layoutParams.selection = i;
                return;
            default:
                GestureViewHolder2 gestureViewHolder2 = (GestureViewHolder2) this.holder;
                TaskListAdapter taskListAdapter = (TaskListAdapter) this.adapter;
                // TaskListAdapter keeps these in defaultParams. The other adapters use
                // layoutParams.
                taskListAdapter.defaultParams.position = gestureViewHolder2.getAdapterPosition();
                taskListAdapter.defaultParams.selection = i;
                return;
        }
    }

    @Override
    public void onTextChanged(String str) {
        // The str argument is not used. The model takes the field's current text after
        // StringSplitter.c0. String.valueOf turns a null Editable into "null".
        switch (this.kind) {
            case 0:
                this.model.setTask(StringSplitter.c0(String.valueOf(((GestureViewHolder) this.holder).binding.taskContent.getText())).toString());
                return;
            case 1:
                this.model.setTask(StringSplitter.c0(String.valueOf(((TouchViewHolder) this.holder).binding.taskContent.getText())).toString());
                return;
            case 2:
                this.model.setTask(StringSplitter.c0(String.valueOf(((TaskGestureHolder) this.holder).binding.taskContent.getText())).toString());
                return;
            default:
                this.model.setTask(StringSplitter.c0(String.valueOf(((GestureViewHolder2) this.holder).binding.taskContent.getText())).toString());
                return;
        }
    }

    @Override
    public void onFontSizeChanged(int i) {
    }
}
