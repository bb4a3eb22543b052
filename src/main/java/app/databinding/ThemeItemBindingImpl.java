/*
 * Binds the theme item layout through ThemeItemBindingBase, which stores no views. mapBindings
 * fills a four-slot array; the MaterialCardView root comes from slot 0 and the other three mapped
 * ids are cast into locals. The only view the constructor changes is the root, whose tag it
 * clears. invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ThemeItemBindingImpl extends ThemeItemBindingBase {

    public static final SparseIntArray themeViewIndexes;

    static {
        themeViewIndexes = new SparseIntArray();
        themeViewIndexes.put(R.id.layTheme, 1);
        themeViewIndexes.put(R.id.iconDelete, 2);
        themeViewIndexes.put(R.id.feedbackText, 3);
    }

    // dirty flag
    public long themeDirtyFlags = -1L;

    public ThemeItemBindingImpl(View view) {
        // 4 is slot 3, feedbackText, plus one.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, themeViewIndexes));
    }

    private ThemeItemBindingImpl(View view, Object[] objects) {
        super(null, view);
        TextView feedbackText = (TextView) objects[3];
        // The cast is to ImageView, so an AppCompatImageView in the layout also passes.
        ImageView iconDelete = (ImageView) objects[2];
        LinearLayoutCompat layTheme = (LinearLayoutCompat) objects[1];
        MaterialCardView rootLayout = (MaterialCardView) objects[0];
        // Clears the root's plain tag before the keyed R.id.dataBinding tag is set on view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets to 0 so hasPendingBindings reports false.
            themeDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return themeDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            themeDirtyFlags = 1;
        }
        // Runs after the flag is set to 1, outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change causes a rebind.
        return false;
    }
}
