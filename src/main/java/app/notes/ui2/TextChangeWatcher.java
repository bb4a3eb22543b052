/*
 * TextWatcher that copies a row's edited text into its TaskModel after each change. Kind 0 works
 * with a NoteEditorAdapter and any other kind with a TaskListAdapter. Each adapter has a flag,
 * locked or isAdding, and the copy is skipped while that flag is true.
 */
package app.notes.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import app.spans.TaskModel;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final TaskModel model;

    public TextChangeWatcher(androidx.recyclerview.widget.RecyclerView.Adapter adapter, TaskModel taskModel, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.model = taskModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                NoteEditorAdapter noteEditorAdapter = (NoteEditorAdapter) this.adapter;
                TaskModel taskModel = this.model;
                // Set before the locked check, so an edit made while locked still marks the
                // adapter as changed.
                noteEditorAdapter.moved = true;
                if (noteEditorAdapter.locked) {
                    return;
                }
                // Stored untrimmed, unlike EditorFieldCallback; a null Editable becomes the text
                // "null".
                String valueOf = String.valueOf(editable);
                // Throws NullPointerException if the model is null, before the write.
                taskModel.getClass();
                taskModel.task = valueOf;
                return;
            default:
                // This branch does not set any change flag; it only skips the copy while isAdding
                // is true.
                if (((TaskListAdapter) this.adapter).isAdding) {
                    return;
                }
                String valueOf2 = String.valueOf(editable);
                this.model.getClass();
                this.model.task = valueOf2;
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
