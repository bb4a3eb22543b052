/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat with five id-tagged views. It
 * passes a MaterialButton and two text views to ActionButtonBaseBinding, type-checks the other two
 * views and registers itself on the root. Its dirty flag is its only state, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class EmptyTasksBindingImpl extends ActionButtonBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textNoTodo, 1);
        VIEWS_WITH_IDS.put(R.id.frame3, 2);
        VIEWS_WITH_IDS.put(R.id.text3, 3);
        VIEWS_WITH_IDS.put(R.id.text4, 4);
        VIEWS_WITH_IDS.put(R.id.buttonAddTask, 5);
    }

    public long dirtyFlags = -1L;

    public EmptyTasksBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }

    private EmptyTasksBindingImpl(View root, Object[] bindings) {
        // Passes slot 5 (R.id.buttonAddTask) first, then slots 3 and 4 (R.id.text3, R.id.text4),
        // in the superclass constructor's order.
        super(null, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Views without a field of their own are only type-checked.
        FrameLayout frame3 = (FrameLayout) bindings[2];
        AppCompatTextView textNoTodo = (AppCompatTextView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the flag is set and a rebind is requested only after the views and the
        // root tag are in place.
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
            // Returns true until the first executeBindings, because the constructor leaves the
            // flag at 0x1.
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
