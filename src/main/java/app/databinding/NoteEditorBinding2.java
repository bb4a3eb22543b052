/*
 * Binds a note editor layout made of a title edit field and "created" and "edited" text views,
 * found by id and passed to NoteEditorBinding. No variables are declared, so invalidateAll only
 * sets flag 1 and requests a rebind, and executeBindings clears that flag without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class NoteEditorBinding2 extends NoteEditorBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        indexById.put(R.id.editTitle, 1);
        indexById.put(R.id.textEdited, 2);
        indexById.put(R.id.textCreated, 3);
    }
    
    public NoteEditorBinding2(final View view) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 3 are the ids listed in indexById.
        this(view, mapBindings(null, view, 4, null, NoteEditorBinding2.indexById));
    }
    private NoteEditorBinding2(View view, Object[] views) {
        // The slots are reordered for the superclass: the title field first, then the created text
        // (slot 3), then the edited text (slot 2).
        super(null, view, (NoteEditText)views[1], (AppCompatTextView)views[3], (AppCompatTextView)views[2]);
        ((ConstraintLayout)views[0]).setTag(null);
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
            // Reports true from construction until the first executeBindings, since invalidateAll
            // leaves 1 in the flags.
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
