/*
 * Builds a TipDialogBinding from a layout rooted at a MaterialCardView by mapping three ids into a
 * four-slot array and casting them into the superclass fields. The root is then tagged with this
 * binding and marked dirty, and the refresh methods only set, test and clear mDirtyFlags, since
 * there are no variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class TipDialogBindingImpl extends TipDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipMessage, 2);
        sViewsWithIds.put(R.id.optionYes, 3);
    }

    public TipDialogBindingImpl(View root) {
        // Four slots: the root at 0, then tipTitle, tipMessage and optionYes at 1 to 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private TipDialogBindingImpl(View root, Object[] bindings) {
        // Slots are passed in reverse, optionYes from 3, tipMessage from 2 and tipTitle from 1, to
        // match the superclass parameter order.
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Registered before invalidateAll, so the binding can be found from the root by the time a
        // rebind is requested.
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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets the flags to 0; with nothing bound, this is the whole rebind.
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
