/*
 * Concrete binding that also owns the included toolbar binding. Invalidating, checking for pending
 * work and executing bindings all pass through to the toolbar, so it updates together with this
 * layout. The constructor maps five slots, and INCLUDES places the toolbar binding inside the app
 * bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class HomeBindingImpl extends HomeBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The view at slot 1 holds one include of R.layout.toolbar, and its binding goes to slot
        // 2.
        INCLUDES.setIncludes(1, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btnCreate, 3);
        VIEWS_WITH_IDS.put(R.id.recBadges, 4);
    }

    public long dirtyFlags = -1L;

    public HomeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[1], (MaterialButton) bindings[3], (RecyclerView) bindings[4], (ToolbarBindingBase) bindings[2]);
        // Slot 1 is filled through INCLUDES rather than VIEWS_WITH_IDS, and its tag is cleared
        // like the root's.
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding0 = this.toolbarLayout;
        if (containedBinding0 != null) {
            // Links the toolbar binding to this one as its container; this is skipped when slot 2
            // is null.
            setContainedBinding(containedBinding0);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a pending toolbar makes the whole binding pending even when
        // dirtyFlags is 0.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the toolbar before requesting this rebind, so the next executeBindings
        // refreshes both.
        this.toolbarLayout.invalidateAll();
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
