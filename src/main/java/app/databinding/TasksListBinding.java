/*
 * Binds a task list screen: a ConstraintLayout root holding an included toolbar_big layout, a task
 * RecyclerView, an empty-list text and an add button. The constructor maps five slots, passes them
 * to FabListBinding and adopts the toolbar binding as a child. Binding, pending checks and
 * invalidation each also reach that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class TasksListBinding extends FabListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(5);
        // toolbar_big is included directly under the root in slot 0, and its binding is stored in
        // slot 1; the ids below take slots 2 to 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_big"}, new int[]{1},
                new int[]{R.layout.toolbar_big});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recTasks, 2);
        sViewsWithIds.put(R.id.textNoTasks, 3);
        sViewsWithIds.put(R.id.fabAdd, 4);
    }

    public TasksListBinding(View root) {

        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksListBinding(View root, Object[] bindings) {
        // Slot 1 is cast to ImageActionsBinding, the included toolbar object, not a view.
        super(null, root, (FloatingActionButton) bindings[4], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3], (ImageActionsBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // toolbar is the base-class field that was just set; making it contained routes its rebind
        // requests through this binding.
        ViewDataBinding included = toolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        // Stores this binding on the root under R.id.dataBinding for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this binding clears its own flag.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the toolbar counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Refreshes the included toolbar on the same scheduled rebind.
        toolbar.invalidateAll();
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
