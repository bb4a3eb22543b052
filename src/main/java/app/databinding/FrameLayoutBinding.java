/*
 * Binding for a layout that is a single FrameLayout. The constructor maps one slot, passes only
 * the root to ViewBindingBase, tags the root with this binding and calls invalidateAll. Nothing is
 * bound, so the dirty flag just marks a pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.privenex.notesApp.R;

public final class FrameLayoutBinding extends ViewBindingBase {
    public long mDirtyFlags;

    public FrameLayoutBinding(View _root) {
        // With a null id table and one slot, only the root view is collected.
        this(_root, mapBindings(null, _root, 1, null, null));
    }

    private FrameLayoutBinding(View _root, Object[] bindings) {
        super(_root, null);
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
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
