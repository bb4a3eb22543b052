/*
 * Binding for a color-picker card whose root is a MaterialCardView holding a title and a
 * RecyclerView. The constructor maps three slots and passes the list in slot 2 to
 * RecyclerBaseBinding. With no variables, the bind cycle only sets and clears one dirty bit under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ColorPickerBinding2 extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Begins with all bits set, so a pending rebind is reported before the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorTitle, 1);
        sViewsWithIds.put(R.id.recColors, 2);
    }

    public ColorPickerBinding2(View root) {

        // Three slots: the root card at 0, the title at 1 and the color list at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ColorPickerBinding2(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]);
        final AppCompatTextView colorTitle = (AppCompatTextView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
