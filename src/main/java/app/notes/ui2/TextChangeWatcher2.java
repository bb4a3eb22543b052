package app.notes.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import app.spans.TaskModel;

public final class TextChangeWatcher2 implements TextWatcher {
    public final int type;
    public final TodoAdapter owner;
    public final TaskModel model;

    public TextChangeWatcher2(TodoAdapter owner, TaskModel model, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TodoAdapter adapter = this.owner;
        TaskModel task = this.model;
        switch (this.type) {
            case 0:
                // The flag is read at each change, so edits made while isInserting is true are
                // never written to the model.
                if (!adapter.isInserting) {
                    // String.valueOf takes an immutable copy, so the model does not share the
                    // Editable buffer.
                    String text = String.valueOf(s);
                    task.task = text;
                }
                return;
            default:
                // Every type other than 0 lands here and runs the same code.
                if (!adapter.isInserting) {
                    String text = String.valueOf(s);
                    task.task = text;
                }
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
