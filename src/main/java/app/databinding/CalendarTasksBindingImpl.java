/*
 * Builds a CalendarTasksBinding from a layout whose root is the card, mapping five ids into a
 * six-slot array and casting the slots into the superclass fields. It then tags the root with this
 * binding and runs a refresh cycle in which mDirtyFlags is set, tested and cleared, but no view is
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.privenex.notesApp.R;

public final class CalendarTasksBindingImpl extends CalendarTasksBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.recTasks, 2);
        sViewsWithIds.put(R.id.bottomDivider, 3);
        sViewsWithIds.put(R.id.textTodayTasks, 4);
        sViewsWithIds.put(R.id.moreText, 5);
    }

    public CalendarTasksBindingImpl(View root) {
        // Six slots: the root card at 0 and five id-mapped views at 1 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private CalendarTasksBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: bottomDivider is slot 3, cancel
        // is slot 1, and card is the root at slot 0.
        super(null, root
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // card is the root, so this clears the root's mapping tag.
        this.card.setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once; until then hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
