/*
 * Concrete binding for a layout whose root MaterialCardView holds an image and a RelativeLayout.
 * The constructor collects three slots from the id table and passes the image and layout to
 * ImageLayoutBaseBinding. It then tags the root with itself and requests an initial rebind. No
 * variables are bound, so the dirty flag only records that a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class NoteImageBinding extends ImageLayoutBaseBinding {
    /**
     * Maps the two child ids to slots 1 and 2; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageNote, 1);
        sViewsWithIds.put(R.id.shareNoteImage, 2);
    }

    public NoteImageBinding(View _root) {
        this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private NoteImageBinding(View _root, Object[] bindings) {
        super(null, _root, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[2]);
        mDirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and hasPendingBindings stays true until executeBindings
            // resets it.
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
