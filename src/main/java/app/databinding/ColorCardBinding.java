/*
 * Binds the color card layout. The constructor maps the view tree into a three-slot array, hands
 * the card and its layout to CardBinding, and tags the root with itself. With no variables, the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class ColorCardBinding extends CardBinding {

    /**
     * mainColorLay takes slot 1 and cardColor takes slot 2, which leaves slot 0 for the root
     * RelativeLayout that is found by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainColorLay, 1);
        sViewsWithIds.put(R.id.cardColor, 2);
    }

    public long mDirtyFlags = -1;
    public ColorCardBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ColorCardBinding(View root, Object[] bindings) {
        // Slot 2 becomes cardView and slot 1 becomes containerLayout; a view of another type makes
        // the cast throw ClassCastException.
        super(null, root, (MaterialCardView) bindings[2], (RelativeLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing itself under R.id.dataBinding lets the binding be found again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
