/*
 * Binds the image item layout on top of PlainBinding, which keeps no view fields. The constructor
 * maps the views into two slots, clears the root's tag and registers itself on the root. With no
 * variables or observed fields, each binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends PlainBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // plll takes slot 1; slot 0 is the root RelativeLayout, found by its tag.
        sViewsWithIds.put(R.id.plll, 1);
    }

    public long mDirtyFlags = -1;
    public ImageItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(View root, Object[] bindings) {
        super(null, root);
        // The cast checks that plll is an ImageView, but the reference is kept only in this local.
        final ImageView plll = (ImageView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero ends the pending state that invalidateAll began.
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
