/*
 * Binds one task row: a checkbox, a drag handle, a remove button and two NoteEditText fields found
 * by id, plus the root RelativeLayout, all passed to TaskItemBinding2. With no variables,
 * invalidateAll sets flag 1 and requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class TaskRowBinding extends TaskItemBinding2 {
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        indexById.put(R.id.layTask, 1);
        indexById.put(R.id.checkBox, 2);
        indexById.put(R.id.taskDummy, 3);
        indexById.put(R.id.taskContent, 4);
        indexById.put(R.id.drag, 5);
        indexById.put(R.id.removeTask, 6);
    }
    
    public TaskRowBinding(final View view) {
        // Seven slots: slot 0 is the root, and 1 to 6 are the ids in indexById.
        this(view, mapBindings(null, view, 7, null, TaskRowBinding.indexById));
    }
    private TaskRowBinding(View view, Object[] views) {
        // Slot 4 (taskContent) is passed before slot 3 (taskDummy), and slot 0 is passed third, so
        // the argument order must follow the superclass constructor, not the slots.
        super(null, view, (AppCompatCheckBox)views[2], (AppCompatImageView)views[5], (RelativeLayout)views[0], (AppCompatImageView)views[6], (NoteEditText)views[4], (NoteEditText)views[3]);
        final ConstraintLayout layTask = (ConstraintLayout)views[1];
        this.layout.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the row's root
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll stores
            // 1.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
