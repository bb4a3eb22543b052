/*
 * Binds the colour swatch layout. mapBindings fills a five-slot array from the inflated view, with
 * slots 1 to 4 fixed by the static table and the root RelativeLayout in slot 0. The private
 * constructor passes three of those views to ColorCardBinding2 and casts the cardStroke slot to
 * MaterialCardView. State is one dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests, each under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ColorSwatchBindingImpl extends ColorCardBinding2 {

    // maps view ids to their index in the bound views array
    public static final SparseIntArray colorSwatchViewIndexes;

    static {
        // Filled once when the class loads. mapBindings looks up each id it finds in the hierarchy
        // here; R.id.selected, for example, goes to slot 4.
        colorSwatchViewIndexes = new SparseIntArray();
        colorSwatchViewIndexes.put(R.id.mainColorLay, 1);
        colorSwatchViewIndexes.put(R.id.cardStroke, 2);
        colorSwatchViewIndexes.put(R.id.cardColor, 3);
        colorSwatchViewIndexes.put(R.id.selected, 4);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 1; both values count as
     * pending.
     */
    public long colorSwatchDirtyFlags = -1L;

    public ColorSwatchBindingImpl(View view) {
        // 5 is one more than the highest slot, 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, colorSwatchViewIndexes));
    }

    private ColorSwatchBindingImpl(View view, Object[] objects) {

        super(null, view,
                (MaterialCardView) objects[3], // cardColor
                (RelativeLayout) objects[1], // mainColorLay
                (AppCompatImageView) objects[4] // selected
        );

        // A type mismatch in this cast or the ones above throws ClassCastException during
        // construction.
        MaterialCardView materialCardView2 = (MaterialCardView) objects[2]; // cardStroke
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            colorSwatchDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return colorSwatchDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            colorSwatchDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
