/*
 * Binds a ConstraintLayout root that includes the tool_tip_notes layout. mapBindings fills two
 * slots, the root and a FabBaseBinding for the include, and both go to ConstraintBindingBase. The
 * inherited addTaskBinding is registered as contained, and invalidation, execution and pending
 * checks reach it after this binding's own dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ToolTipHostBinding extends ConstraintBindingBase {

    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(2);

    static {
        // The include sits directly under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(
                0,
                new String[] {"tool_tip_notes"},
                new int[] {1},
                new int[] {R.layout.tool_tip_notes});
    }

    public long mDirtyFlags = -1;
    public ToolTipHostBinding(@NonNull View root) {
        // With no id map, both slots come from the root and the include.
        this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
    }

    private ToolTipHostBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (FabBaseBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // When present, addTaskBinding is contained, so its rebind requests go through this
        // binding.
        if(this.addTaskBinding != null) {
            setContainedBinding(this.addTaskBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child's pending work runs after this binding's own flag is cleared.
        executeBindingsOn(addTaskBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps the host pending as well.
        if(addTaskBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the host as pending, then invalidates the child so that both rebind.
            mDirtyFlags = 0x2L;
        }
        addTaskBinding.invalidateAll();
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
