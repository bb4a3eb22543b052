/*
 * Binds a progress layout on top of SingleLayoutBindingBase. The root RelativeLayout in slot 0 is
 * handed to the base class, and the progress indicator in slot 1 is only cast locally. With no
 * variables, the binding's whole state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ProgressBinding extends SingleLayoutBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // linearProgress takes slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.linearProgress, 1);
    }

    public long mDirtyFlags = -1;
    public ProgressBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ProgressBinding(View root, Object[] bindings) {
        // Slot 0 goes to the base class and then has its tag cleared on the next line; both uses
        // need it to be a RelativeLayout.
        super(null, root, (RelativeLayout) bindings[0]);
        // The cast requires a LinearProgressIndicator at linearProgress, but the reference is kept
        // only in this local.
        final LinearProgressIndicator linearProgress = (LinearProgressIndicator) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass once the root is tagged.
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
