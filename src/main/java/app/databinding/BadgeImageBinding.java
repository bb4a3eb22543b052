/*
 * Binds a layout that holds one badge image inside a constraint container. It declares no
 * variables or observed fields, so its binding cycle is only flag bookkeeping. The public
 * constructor maps the view tree into a two-slot array. The private one hands the slots to
 * ImageRowBinding, tags the root with this binding and marks it dirty, and executeBindings then
 * just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class BadgeImageBinding extends ImageRowBinding {
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        indexById.put(R.id.imageBadge, 1);
    }
    
    public BadgeImageBinding(final View view) {
        // Slot 0 is the root ConstraintLayout and slot 1 is imageBadge.
        this(view, mapBindings(null, view, 2, null, BadgeImageBinding.indexById));
    }
    private BadgeImageBinding(View view, Object[] views) {
        super(null, view, (AppCompatImageView)views[1], (ConstraintLayout)views[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
