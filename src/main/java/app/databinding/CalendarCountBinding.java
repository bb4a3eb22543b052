/*
 * Concrete binding for a calendar card layout whose root is a MaterialCardView. The public
 * constructor maps the view tree into a five-slot array and hands slot 0 to CardBaseBinding. There
 * are no variables, so the binding cycle only toggles one dirty bit: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class CalendarCountBinding extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // start at 1.
        sViewsWithIds.put(R.id.mainCal, 1);
        sViewsWithIds.put(R.id.textDate, 2);
        sViewsWithIds.put(R.id.relCount, 3);
        sViewsWithIds.put(R.id.textCount, 4);
    }

    public CalendarCountBinding(View root) {

        // Five slots: the root at index 0 plus the four ids listed above, with no included
        // layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private CalendarCountBinding(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[0]);
        final MaterialCardView container = (MaterialCardView) bindings[0];
        final RelativeLayout mainCal = (RelativeLayout) bindings[1];
        final RelativeLayout relCount = (RelativeLayout) bindings[3];
        final TextView textCount = (TextView) bindings[4];
        final AppCompatTextView textDate = (AppCompatTextView) bindings[2];
        card.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
