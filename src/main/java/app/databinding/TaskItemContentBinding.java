/*
 * Binds the task item layout on top of TaskItemBinding5. Nine slots are filled, the root
 * RelativeLayout at slot 0 plus eight ids, and all but one of them are passed to the base class.
 * There are no variables, so each binding pass only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public final class TaskItemContentBinding extends TaskItemBinding5 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids take slots 1 to 8. The super call reads badge from 2, badgeCustom from 3 and
        // taskContent from 6, so these numbers must stay in step with it.
        sViewsWithIds.put(R.id.cardBadge, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.badgeCustom, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.taskDummy, 5);
        sViewsWithIds.put(R.id.taskContent, 6);
        sViewsWithIds.put(R.id.drag, 7);
        sViewsWithIds.put(R.id.removeTask, 8);
    }

    public long mDirtyFlags = -1;
    public TaskItemContentBinding(@NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private TaskItemContentBinding(View root, Object[] bindings) {
        // Slot 0 serves both as rootLayout and, on the next line, as the view whose tag is
        // cleared.
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (MaterialCardView) bindings[1], (AppCompatCheckBox) bindings[4], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[0], (AppCompatImageView) bindings[8], (NoteEditText) bindings[6]);
        // taskDummy must be a NoteEditText for the cast to pass, yet it is held only in this
        // local.
        final NoteEditText taskDummy = (NoteEditText) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
