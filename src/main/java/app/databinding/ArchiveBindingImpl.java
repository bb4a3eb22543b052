/*
 * Binds an archive layout to the AppBarBinding fields and wires an included toolbar layout in as a
 * child binding. The constructor maps views and the include, casts them into the superclass
 * fields, registers the toolbar as contained and marks both bindings dirty. Each refresh step that
 * touches this object's mDirtyFlags also forwards to toolbarLayout, so the pair is invalidated,
 * checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ArchiveBindingImpl extends AppBarBinding  {

    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(5);
    static {
        // Sized 5 to match the bindings array; the include tagged "toolbar" inside slot 1 is
        // inflated from R.layout.toolbar and its binding goes in slot 2.
        sIncludes.setIncludes(
        1,
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {R.layout.toolbar});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionArchive, 3);
        sViewsWithIds.put(R.id.v2, 4);
    }

    public ArchiveBindingImpl(View root) {
        // Five slots: the root at 0, the app bar at 1, the toolbar binding at 2, and the id-mapped
        // views at 3 and 4.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private ArchiveBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppBarLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        // view with an id but without a field
        View v2View = (View) bindings[4];
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbarLayout;
        if (toolbar != null) {
            // Makes this binding the toolbar's container, so rebind requests from the toolbar are
            // routed through this binding.
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts even when this binding's own flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1; any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(toolbarLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
