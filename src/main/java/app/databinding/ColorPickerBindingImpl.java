package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

/**
 * Implements TitleListBinding for a layout rooted at a MaterialCardView, supplying the views with
 * ids colorTitle and recColors. It maps three slots, passes slots 1 and 2 up, tags the root with
 * this binding, and keeps a dirty-flag cycle with no variables or observed fields.
 */
public final class ColorPickerBindingImpl extends TitleListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorTitle, 1);
        sViewsWithIds.put(R.id.recColors, 2);
    }

    public ColorPickerBindingImpl(View root) {
        // Three slots: the root at 0, R.id.colorTitle at 1 and R.id.recColors at 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ColorPickerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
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
        // Returning false reports that the change needs no rebind.
        return false;
    }
}
