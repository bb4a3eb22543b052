/*
 * Concrete binding for a dialog layout. It maps the RelativeLayout root and nine id-tagged views
 * into ten slots and passes nine of them to SettingsBaseBinding's constructor. It then tags the
 * root with itself and requests the first rebind. With no expressions, the rest only sets, clears
 * and reads the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class DialogRateBindingImpl extends SettingsBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card, 1);
        VIEWS_WITH_IDS.put(R.id.main, 2);
        VIEWS_WITH_IDS.put(R.id.helloText, 3);
        VIEWS_WITH_IDS.put(R.id.matterText, 4);
        VIEWS_WITH_IDS.put(R.id.matterSide, 5);
        VIEWS_WITH_IDS.put(R.id.buttons, 6);
        VIEWS_WITH_IDS.put(R.id.rateApp, 7);
        VIEWS_WITH_IDS.put(R.id.feedbackBttn, 8);
        VIEWS_WITH_IDS.put(R.id.close, 9);
    }

    public long dirtyFlags = -1L;

    public DialogRateBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEWS_WITH_IDS));
    }

    private DialogRateBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 6
        // (R.id.buttons) comes first, then slot 1 (R.id.card), then slot 9 (R.id.close). A view
        // whose type differs from its cast throws ClassCastException here.
        super(null, root, (LinearLayoutCompat) bindings[6], (CardView) bindings[1], (AppCompatImageView) bindings[9], (MaterialButton) bindings[8], (LinearLayoutCompat) bindings[3], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (MaterialButton) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag completes the pass.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
