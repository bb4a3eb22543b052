/*
 * Shows or hides a divider view according to a nullable Boolean. setVisible stores the value, sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it makes the divider VISIBLE for true
 * and GONE for false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class SelectedColorBinding extends VisibilityToggleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is listed. Slot 1, the divider, has no id entry and is reached through its
        // layout tag, which the constructor clears.
        sViewsWithIds.put(R.id.selectedTextColor, 2);
    }

    public SelectedColorBinding(View _root) {
        this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private SelectedColorBinding(View _root, Object[] bindings) {
        super(null, _root, (View) bindings[1], (AppCompatImageView) bindings[2]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.colorDivider.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind, separate from bit 0 set by setVisible, so both paths
            // reach the visibility update.
            mDirtyFlags = 2L;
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
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        synchronized(this) {}
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        // bit 0: visible changed, bit 1: full rebind requested
        long changedFlags = dirtyFlags & 0x3L;
        // Zero is View.VISIBLE, which is used unless the value is false or null.
        int visibility = 0;

        if (changedFlags != 0) {
            boolean isVisible;
            // Null counts as false, so an unset value hides the divider.
            if (visible == null) {
                isVisible = false;
            } else {
                isVisible = visible;
            }
            if (changedFlags != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!isVisible) {
                visibility = View.GONE;
            }
        }
        // For example, setVisible(true) gives flags 0x1, visibility stays 0 and the divider is
        // shown; setVisible(null) gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.colorDivider.setVisibility(visibility);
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
