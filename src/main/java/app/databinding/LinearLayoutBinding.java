/*
 * Binds a layout whose root is a LinearLayoutCompat, on top of PlainBindingBase. The view tree is
 * mapped into two slots, the root's tag is cleared and the binding registers itself on the root.
 * It accepts no variables, and its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBinding extends PlainBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ko2 takes slot 1, which leaves slot 0 for the tagged root.
        sViewsWithIds.put(R.id.ko2, 1);
    }

    public long mDirtyFlags = -1;
    public LinearLayoutBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private LinearLayoutBinding(View root, Object[] bindings) {
        super(root, null);
        // ko2 is cast only to View, so any view type passes in slot 1; the reference stays in this
        // local.
        final View ko2 = (View) bindings[1];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requested after the root tag is set, so the first pass is scheduled on a fully
        // registered binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
