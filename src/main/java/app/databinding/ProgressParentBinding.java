/*
 * Binds a layout whose root is a ConstraintLayout, on top of PlainBindingBase. The tree is mapped
 * into two slots, the root's tag is cleared and the binding registers itself on the root view.
 * Nothing is bound from variables, so the dirty flag only moves between set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ProgressParentBinding extends PlainBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // progressParent takes slot 1, which leaves slot 0 for the root.
        sViewsWithIds.put(R.id.progressParent, 1);
    }

    public long mDirtyFlags = -1;
    public ProgressParentBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ProgressParentBinding(View root, Object[] bindings) {
        super(root, null);
        // The cast demands a LinearLayoutCompat at progressParent; the reference stays in this
        // local and is not exposed.
        final LinearLayoutCompat progressParentLayout = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole binding pass, since no views depend on data.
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
