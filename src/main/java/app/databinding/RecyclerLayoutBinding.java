/*
 * Binding for a ConstraintLayout that wraps a RecyclerView. The constructor maps two slots, passes
 * the list to RecyclerBaseBinding2, clears both views' tags, tags the root with itself and calls
 * invalidateAll. The only real work happens in executeBindings, which removes the list's item
 * animator when bit 0 is pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class RecyclerLayoutBinding extends RecyclerBaseBinding2 {
    public long mDirtyFlags;

    public RecyclerLayoutBinding(View _root) {
        // There is no id table, so both slots are found through the views' layout tags, which the
        // constructor then clears.
        this(_root, mapBindings(null, _root, 2, null, null));
    }

    private RecyclerLayoutBinding(View _root, Object[] bindings) {
        super(null, _root, (RecyclerView) bindings[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 comes only from invalidateAll or the constructor's -1, so the animator is cleared
        // on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            recyclerView.setItemAnimator(null);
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
