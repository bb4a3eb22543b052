/*
 * Binds the font style sheet: the title, subtitle, font list and done button are found by id and
 * passed up to RecyclerButtonBindingBase, which holds them. The class itself adds only the id
 * table and a one-bit pending-rebind flag, which invalidateAll sets and executeBindings clears.
 * There are no layout variables or observed fields, so setVariable and onFieldChange always return
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

/**
 * Binding for dialog_strong_font, the font style sheet: a title and a sample line, the list of
 * fonts and the button that applies the choice.
 */
public final class DialogStrongFontBinding extends RecyclerButtonBindingBase {

    /**
     * Four ids mapped to slots 1 to 4; slot 0 is the root LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textSubTitle, 2);
        sViewsWithIds.put(R.id.recFonts, 3);
        sViewsWithIds.put(R.id.buttonDone, 4);
    }

    public long mDirtyFlags = -1;

    public DialogStrongFontBinding(View root) {
        // An array of 5 fits slots 0 to 4, one more than the highest index in the table.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DialogStrongFontBinding(View root, Object[] bindings) {
        // The base takes its views in a different order from the slot numbers: button (4), list
        // (3), subtitle (2), then title (1). Swapping two of these arguments would cast a view
        // into the wrong field.
        super(null, root, (MaterialButton) bindings[4], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
