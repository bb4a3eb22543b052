/*
 * Binds the toolbar layout. Six ids take slots 1 to 6 of a seven-slot array from mapBindings, with
 * the root ConstraintLayout in slot 0. Six views go to ImageActionsBinding, the root among them as
 * actionsLayout, and the imgMore slot is cast into a local. A dirty flag under the instance
 * monitor marks a pending rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.R;

/**
 * Binding implementation for toolbar layout.
 */
public final class ToolbarBindingImpl extends ImageActionsBinding {

    public static final SparseIntArray toolbarViewIndexes;

    static {
        toolbarViewIndexes = new SparseIntArray();
        // textTitle takes 4 and textSubTitle 5, so the constructor passes objects[5] ahead of
        // objects[4], in the position marked subTitleText.
        toolbarViewIndexes.put(R.id.imgBack, 1);
        toolbarViewIndexes.put(R.id.imgDeleteAll, 2);
        toolbarViewIndexes.put(R.id.imgRestoreAll, 3);
        toolbarViewIndexes.put(R.id.textTitle, 4);
        toolbarViewIndexes.put(R.id.textSubTitle, 5);
        toolbarViewIndexes.put(R.id.imgMore, 6);
    }

    /**
     * Starts non-zero, so the binding is pending from construction.
     */
    public long toolbarDirtyFlags = -1L;

    public ToolbarBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, toolbarViewIndexes));
    }

    private ToolbarBindingImpl(View view, Object[] objects) {

        // The three image views share a type, as do the two text views, so an order slip here
        // compiles and binds the wrong view.
        super(null, view,
                (AppCompatImageView) objects[1],  // imgBack
                (AppCompatImageView) objects[2],  // imgDeleteAll
                (AppCompatImageView) objects[3],  // imgRestoreAll
                (ConstraintLayout) objects[0],    // actionsLayout
                (AppCompatTextView) objects[5],   // subTitleText
                (AppCompatTextView) objects[4]    // titleText
        );

        AppCompatImageView imgMore = (AppCompatImageView) objects[6];
        // The same object passed as actionsLayout; clearing its plain tag leaves the keyed binding
        // tag set next untouched.
        ConstraintLayout root = (ConstraintLayout) objects[0];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view is updated.
            toolbarDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return toolbarDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            toolbarDirtyFlags = 1;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists to report a change.
        return false;
    }
}
