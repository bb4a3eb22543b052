/*
 * Binds a policy dialog made of a title, a details text and an okay button inside a CardView root.
 * The button, card and details text go to CardButtonBinding, while the title stays local. With no
 * variables, the binding cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class PolicyDialogBinding extends CardButtonBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        PolicyDialogBinding.indexById.put(R.id.title, 1);
        PolicyDialogBinding.indexById.put(R.id.textPolicyDetails, 2);
        PolicyDialogBinding.indexById.put(R.id.btnOkay, 3);
    }
    
    public PolicyDialogBinding(final View view) {
        // Four slots: slot 0 is the root CardView, and 1 to 3 are the ids in indexById.
        this(view, mapBindings(null, view, 4, null, PolicyDialogBinding.indexById));
    }
    private PolicyDialogBinding(View view, Object[] views) {
        // The argument order differs from the slot order: the button (slot 3), then the card (slot
        // 0), then the details text (slot 2).
        super(null, view, (MaterialButton)views[3], (CardView)views[0], (AppCompatTextView)views[2]);
        final AppCompatTextView title = (AppCompatTextView)views[1];
        this.card.setTag(null);
        // Lets the binding be looked up later from the dialog's root view.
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
            // True after construction until executeBindings resets the flag to 0.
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
