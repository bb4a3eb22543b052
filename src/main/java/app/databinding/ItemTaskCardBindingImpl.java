/*
 * Concrete binding for a layout whose root is itself the MaterialCardView. Slot 0 is passed on as
 * the card field and slots 1 to 4 are the text views. With no expressions, the methods only manage
 * a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ItemTaskCardBindingImpl extends ItemTaskCardBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textTime, 1);
        VIEWS_WITH_IDS.put(R.id.textToday, 2);
        VIEWS_WITH_IDS.put(R.id.textTask, 3);
        VIEWS_WITH_IDS.put(R.id.textSubTask, 4);
    }

    public long dirtyFlags = -1L;

    public ItemTaskCardBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_WITH_IDS));
    }

    private ItemTaskCardBindingImpl(View root, Object[] bindings) {
        // Passes the texts in the superclass order subTask, task, today, time, which is slots 4,
        // 3, 2, 1. Swapping two arguments would bind the wrong view to each field.
        super(null, root, (MaterialCardView) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // The card is the root, so this clears the root's tag.
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
