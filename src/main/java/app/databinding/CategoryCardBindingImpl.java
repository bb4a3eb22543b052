/*
 * Binds the category card layout. mapBindings fills a four-slot array, with the CardView root in
 * slot 0 and the ids from the static table in slots 1 to 3, and the private constructor passes all
 * four views up to CardButtonBinding2. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, both under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class CategoryCardBindingImpl extends CardButtonBinding2 {

    public static final SparseIntArray categoryViewIndexes;

    static {
        // maps view ids to their index in the bound views array
        categoryViewIndexes = new SparseIntArray();
        // Slot numbers must be unique and below 4; watchAd, for example, gets 3 and is cast to
        // MaterialButton.
        categoryViewIndexes.put(R.id.iconView, 1);
        categoryViewIndexes.put(R.id.categoryName, 2);
        categoryViewIndexes.put(R.id.watchAd, 3);
    }

    public long categoryDirtyFlags = -1L;

    public CategoryCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, categoryViewIndexes));
    }

    private CategoryCardBindingImpl(View view, Object[] objects) {

        super(null, view,
                (AppCompatTextView) objects[2], // categoryName
                (View) objects[1], // iconView
                (CardView) objects[0], // rootLayout
                (MaterialButton) objects[3] // watchAd
        );

        ((CardView) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind before the constructor returns, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            categoryDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return categoryDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            categoryDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no field change calls for a rebind.
        return false;
    }
}
