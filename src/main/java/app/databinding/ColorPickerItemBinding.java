/*
 * Concrete binding for a color picker item whose root RelativeLayout holds a color card, a layout
 * and two images. The constructor maps five slots from the id table and passes slots 2, 1 and 4 to
 * the parent as card, layout and selected icon. It then tags the root with itself and requests an
 * initial rebind. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ColorPickerItemBinding extends CardImageBaseBinding {
    /**
     * Maps four child ids to slots 1 to 4; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainColorLay, 1);
        sViewsWithIds.put(R.id.cardColor, 2);
        sViewsWithIds.put(R.id.buttonPro, 3);
        sViewsWithIds.put(R.id.selected, 4);
    }

    public ColorPickerItemBinding(View _root) {
        this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
    }

    private ColorPickerItemBinding(View _root, Object[] bindings) {
        // Slots are reordered here because the parent takes the card before the layout.
        super(null, _root, (MaterialCardView) bindings[2], (RelativeLayout) bindings[1], (AppCompatImageView) bindings[4]);
        AppCompatImageView buttonPro = (AppCompatImageView) bindings[3];
        mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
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
