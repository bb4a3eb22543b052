package app.notes.ui2;

import android.graphics.Typeface;
import android.view.KeyEvent;

import app.ui.listeners.FontSettings;

import app.spans.TaskModel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditorFieldCallback implements FontSettings {
    /**
     * Must match the adapter and holder classes passed in; a mismatch shows up as a
     * ClassCastException on the first selection or text event.
     */
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final TaskModel model;

    public EditorFieldCallback(androidx.recyclerview.widget.RecyclerView.Adapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, TaskModel taskModel, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.model = taskModel;
    }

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
        // Each branch only null-checks keyEvent; key presses change no state.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                return;
            default:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                return;
        }
    }

    /**
     * Writes the row's adapter position and the cursor offset i into the adapter's shared
     * selection object, so that object always describes the last selection made in the list.
     */
    @Override
    public void onSelectionEnd(int i) {
        switch (this.kind) {
            case 0:
                NoteEditorAdapter noteEditorAdapter = (NoteEditorAdapter) this.adapter;
                // The position is read when the event fires, not when the row was bound, so it
                // stays right after rows move; getAdapterPosition gives -1 (NO_POSITION) if the
                // holder is no longer bound.
                noteEditorAdapter.layoutParams.listPosition = ((GestureViewHolder) this.holder).getAdapterPosition();
                noteEditorAdapter.layoutParams.cursorPosition = i;
                return;
            case 1:
                TodoAdapter todoAdapter = (TodoAdapter) this.adapter;
                todoAdapter.getSelectionModel().listPosition = ((TouchViewHolder) this.holder).getAdapterPosition();
                todoAdapter.getSelectionModel().cursorPosition = i;
                return;
            case 2:
                TodoAdapter todoAdapter2 = (TodoAdapter) this.adapter;
                todoAdapter2.getSelectionModel().listPosition = ((TaskGestureHolder) this.holder).getAdapterPosition();
                todoAdapter2.getSelectionModel().cursorPosition = i;
                return;
            default:
                GestureViewHolder2 gestureViewHolder2 = (GestureViewHolder2) this.holder;
                TaskListAdapter taskListAdapter = (TaskListAdapter) this.adapter;
                taskListAdapter.getDefaultParams().listPosition = gestureViewHolder2.getAdapterPosition();
                taskListAdapter.getDefaultParams().cursorPosition = i;
                return;
        }
    }

    @Override
    public void onTextChanged(String str) {
        // Ignores str and reads the text again from the holder's field. String.valueOf turns a
        // null Editable into the text "null", and trim removes whitespace at both ends, so "  milk
        // " is stored as "milk".
        switch (this.kind) {
            case 0:
                this.model.task = StringsKt.trim((CharSequence) String.valueOf(((GestureViewHolder) this.holder).binding.titleEdit.getText())).toString();
                return;
            case 1:
                this.model.task = StringsKt.trim((CharSequence) String.valueOf(((TouchViewHolder) this.holder).binding.titleEdit.getText())).toString();
                return;
            case 2:
                // Kind 2 reads the taskContent field rather than titleEdit.
                this.model.task = StringsKt.trim((CharSequence) String.valueOf(((TaskGestureHolder) this.holder).binding.taskContent.getText())).toString();
                return;
            default:
                // Kinds other than 0 to 2 read the taskContentText field.
                this.model.task = StringsKt.trim((CharSequence) String.valueOf(((GestureViewHolder2) this.holder).binding.taskContentText.getText())).toString();
                return;
        }
    }

    @Override
    public void onFontSizeChanged(int i) {
    }
}
