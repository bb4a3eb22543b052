/*
 * Creates a BadgesBinding from an inflated layout rooted at a RelativeLayout and keeps a
 * dirty-flag cycle that has nothing to bind. The public constructor collects views by id into an
 * eight-slot array, and the private one hands the slots to the superclass in its parameter order,
 * which differs from the slot order. After that, mDirtyFlags drives hasPendingBindings and is
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.privenex.notesApp.R;

public final class BadgesBindingImpl2 extends BadgesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Card 1 and its two images take slots 1 to 3, card 2 and its images take 4 to 6, and the
        // count text takes 7; slot 0 is the root.
        sViewsWithIds.put(R.id.cardBadge1, 1);
        sViewsWithIds.put(R.id.badge1, 2);
        sViewsWithIds.put(R.id.badge1Custom, 3);
        sViewsWithIds.put(R.id.cardBadge2, 4);
        sViewsWithIds.put(R.id.badge2, 5);
        sViewsWithIds.put(R.id.badge2Custom, 6);
        sViewsWithIds.put(R.id.textCount, 7);
    }

    public BadgesBindingImpl2(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private BadgesBindingImpl2(View root, Object[] bindings) {
        // An example of the reordering: badge2 is the third superclass argument but is read from
        // slot 5, while cardBadge1 comes from slot 1.
        super(null, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Set only after every field exists, so a lookup through the root never sees a half-built
        // binding.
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

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before the
     * object is returned.
     */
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
