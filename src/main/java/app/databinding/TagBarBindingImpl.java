/*
 * Concrete binding for a ConstraintLayout root with two image views, neither of which is kept in a
 * field. The constructor maps three slots, type-checks the images, registers itself on the root
 * and requests the first rebind. After that, only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.R;

public final class TagBarBindingImpl extends TagBarBinding {

    /**
     * R.id.imgBack maps to slot 1 and R.id.tag to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imgBack, 1);
        VIEWS_WITH_IDS.put(R.id.tag, 2);
    }

    public long dirtyFlags = -1L;

    public TagBarBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }

    private TagBarBindingImpl(View root, Object[] bindings) {
        super(null, root);
        // Views without a field of their own are only type-checked.
        AppCompatImageView imgBack = (AppCompatImageView) bindings[1];
        AppCompatImageView tag = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules executeBindings, which clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, it returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
