/*
 * Concrete wall-card binding. The constructor collects five views into an array through the id
 * table and passes slots 1 to 4 to CardWallBinding in the order that class expects. It then tags
 * the root with this binding and requests an initial rebind. No variables are bound, so the dirty
 * flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class CardWallItemBinding extends CardWallBinding {
    /**
     * Ids of the four child views, mapped to slots 1 to 4; the root occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardwall, 1);
        sViewsWithIds.put(R.id.imgDail, 2);
        sViewsWithIds.put(R.id.categoryName, 3);
        sViewsWithIds.put(R.id.watchAd, 4);
    }

    /**
     * Set to -1 in the constructor; invalidateAll then narrows it to bit 0.
     */
    public long mDirtyFlags;

    public CardWallItemBinding(View _root) {
        this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
    }

    private CardWallItemBinding(View _root, Object[] bindings) {
        // The cardwall field receives slot 1, the view whose id is cardwall. The root CardView is
        // at slot 0.
        super(null, _root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (CardView) bindings[1], (MaterialButton) bindings[4]);
        mDirtyFlags = -1;
        // This clears the root's tag.
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
