/*
 * Maps a premium badge layout into CardRowBindingBase: a root ConstraintLayout, a
 * MaterialCardView, two image views and a fourth view. The constructor fills a 5-slot array with
 * mapBindings, passes slots 1 to 4 to the base class in order, tags the root with this binding and
 * calls invalidateAll. No values are bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class PremiumBadgeBinding extends CardRowBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 4; slot 0 is the root ConstraintLayout.
        viewIdToIndex.put(R.id.cardBadge, 1);
        viewIdToIndex.put(R.id.imageBadge, 2);
        viewIdToIndex.put(R.id.imageBadgeCustom, 3);
        viewIdToIndex.put(R.id.imagePremium, 4);
    }

    public PremiumBadgeBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdToIndex));
    }

    private PremiumBadgeBinding(View view, Object[] mapBindings) {
        // Slot 4 is passed as a plain View, so the base class gets no image-specific type for it.
        super(null, view, (MaterialCardView) mapBindings[1], (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[3],
                (View) mapBindings[4]);

        // All bits are set until invalidateAll replaces them with 1.
        this.dirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];

        // Clears the root's tag after mapping.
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
            // Non-zero only between invalidateAll and executeBindings.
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
