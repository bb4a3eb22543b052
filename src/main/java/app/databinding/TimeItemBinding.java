/*
 * Concrete binding for a RelativeLayout that holds one text view. The constructor maps two slots
 * through the id table, hands slot 1 to TextBaseBinding, tags the root with itself and requests an
 * initial rebind. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.R;

public final class TimeItemBinding extends TextBaseBinding {
    /**
     * Maps the text view's id to slot 1; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeText, 1);
    }

    public TimeItemBinding(View _root) {
        this(_root, mapBindings(null, _root, 2, null, sViewsWithIds));
    }

    private TimeItemBinding(View _root, Object[] bindings) {
        super(null, _root, (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets bit 0 so a first executeBindings is scheduled after construction.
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
