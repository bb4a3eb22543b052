/*
 * Binds the note options menu on top of MoreOptionsBinding. Fourteen ids map to slots 1 to 14, and
 * slot 0 holds the root LinearLayoutCompat. Twelve of the resulting views go to the base class in
 * the order its constructor expects, and two are only cast locally. There are no variables, so
 * executing only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class NoteOptionsBinding extends MoreOptionsBinding {

    /**
     * These numbers decide where each view lands in the bindings array, and the super call reads
     * the array by the same numbers, so renumbering an entry means changing the matching index
     * there.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.optionsLay, 1);
        sViewsWithIds.put(R.id.optionSaveAsImage, 2);
        sViewsWithIds.put(R.id.optionPinNote, 3);
        sViewsWithIds.put(R.id.textPin, 4);
        sViewsWithIds.put(R.id.optionShareNote, 5);
        sViewsWithIds.put(R.id.optionRestore, 6);
        sViewsWithIds.put(R.id.optionDelete, 7);
        sViewsWithIds.put(R.id.iconDelete, 8);
        sViewsWithIds.put(R.id.textDelete, 9);
        sViewsWithIds.put(R.id.optionArchiveNote, 10);
        sViewsWithIds.put(R.id.iconArchive, 11);
        sViewsWithIds.put(R.id.textArchive, 12);
        sViewsWithIds.put(R.id.optionSetPassword, 13);
        sViewsWithIds.put(R.id.textPassword, 14);
    }

    public long mDirtyFlags = -1;
    public NoteOptionsBinding(@NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private NoteOptionsBinding(View root, Object[] bindings) {
        // The order follows the base constructor, not slot order: iconArchive 11, iconDelete 8,
        // then the option rows 10, 7, 3, 6, 2, 13, 5, then the texts 12, 9, 4.
        super(null, root, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4]);
        // optionsLay and textPassword are type-checked by their casts but are not stored in any
        // field.
        final LinearLayout optionsLay = (LinearLayout) bindings[1];
        final AppCompatTextView textPassword = (AppCompatTextView) bindings[14];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no views depend on variables here.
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
