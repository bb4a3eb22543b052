/*
 * Concrete binding for a layout whose root ConstraintLayout holds the badge RecyclerView. The
 * constructor maps the view tree into two slots and passes slot 1 to the parent's recBadges field.
 * It then tags the root with itself and calls invalidateAll. The layout binds no variables, so the
 * dirty-flag methods only record and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class BadgeListBinding extends RecyclerBinding {
    /**
     * Maps the recBadges view id to slot 1 of the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recBadges, 1);
    }

    public BadgeListBinding(View _root) {
        this(_root, mapBindings(null, _root, 2, null, sViewsWithIds));
    }

    private BadgeListBinding(View _root, Object[] bindings) {
        super(null, _root, (RecyclerView) bindings[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full rebind, and hasPendingBindings reports true until executeBindings
            // resets the flags to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
