/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one BadgeListView. It
 * maps the views once at construction and hands the list to the superclass. Because it has no
 * variables or expressions, its only state is a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.BadgeListView;

public final class BadgesBindingImpl extends BadgeListBaseBinding {

    /**
     * Maps the badge list view's id to slot 1 of the bindings array; slot 0 is the root, so
     * mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.badgesView, 1);
    }

    /**
     * Has all bits set until the constructor's invalidateAll replaces it with 0x1; any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public BadgesBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEWS_WITH_IDS));
    }

    private BadgesBindingImpl(View root, Object[] bindings) {
        super(null, root, (BadgeListView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding, so code that holds only the root view can
        // get the binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
