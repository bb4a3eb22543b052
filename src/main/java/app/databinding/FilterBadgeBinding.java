/*
 * Maps a filter badge layout into CardBindingBase: a root ConstraintLayout, a MaterialCardView and
 * three image views. The constructor fills a 5-slot array with mapBindings, passes three of the
 * views to the base class, tags the root with this binding and calls invalidateAll. No values are
 * bound, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class FilterBadgeBinding extends CardBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 4; slot 0 is the root ConstraintLayout.
        viewIdToIndex.put(R.id.cardBadge, 1);
        viewIdToIndex.put(R.id.badge, 2);
        viewIdToIndex.put(R.id.buttonFilter, 3);
        viewIdToIndex.put(R.id.buttonFilter2, 4);
    }

    public FilterBadgeBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdToIndex));
    }

    private FilterBadgeBinding(View view, Object[] mapBindings) {
        // The base class gets the slots in the order 2, 3 and 1, so the two image views come
        // before the card.
        super(null, view, (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[3], (MaterialCardView) mapBindings[1]);
        // All bits are set here, then replaced by 1 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;

        // The fourth view is only cast into a local and is not kept.
        AppCompatImageView imageView4 = (AppCompatImageView) mapBindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];

        constraintLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
