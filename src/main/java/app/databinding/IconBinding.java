/*
 * Binds a layout whose root is itself the icon image view: mapBindings fills a one-slot array, and
 * that slot becomes iconView. There are no variables, so the dirty flag is set only by
 * invalidateAll and cleared only by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class IconBinding extends IconBaseBinding {

    public long mDirtyFlags = -1;
    public IconBinding(@NonNull View root) {
        // With no id map, only slot 0 is filled; it must be an AppCompatImageView, or the cast
        // throws.
        super(null, root, (AppCompatImageView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        this.iconView.setTag(null);
        // This tag lets the binding be retrieved from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // A nonzero flag makes hasPendingBindings report true until the scheduled rebind runs
            // executeBindings.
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
