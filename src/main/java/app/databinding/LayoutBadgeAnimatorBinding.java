/*
 * Binds a row of five dot views. mapBindings places dot1 to dot5 in slots 1 to 5, and the
 * constructor passes them in that order to ButtonBarBindingBase, which holds them as fields. Like
 * the other concrete bindings here, it tracks only a one-bit pending-rebind flag and accepts no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

/**
 * Binding for layout_badge_animator, the row of five dots under the onboarding text: the dots
 * dot1 to dot5 become firstView to fifthView.
 */
public final class LayoutBadgeAnimatorBinding extends ButtonBarBindingBase {

    /**
     * Slot 0 is the root LinearLayoutCompat; dots 1 to 5 keep their number as their slot index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot1, 1);
        sViewsWithIds.put(R.id.dot2, 2);
        sViewsWithIds.put(R.id.dot3, 3);
        sViewsWithIds.put(R.id.dot4, 4);
        sViewsWithIds.put(R.id.dot5, 5);
    }

    public long mDirtyFlags = -1;

    public LayoutBadgeAnimatorBinding(View root) {
        // Six slots: the root plus five dots.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private LayoutBadgeAnimatorBinding(View root, Object[] bindings) {
        // Dot n goes to parameter n of the base, so the base's first to fifth views match dot1 to
        // dot5 in layout order.
        super(null, root, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves bit 1 set and requests a rebind, which, with no variables, only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
