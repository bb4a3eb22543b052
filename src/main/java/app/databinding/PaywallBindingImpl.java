/*
 * Concrete binding for a scrolling layout of cards, text views, buttons and guidelines. The public
 * constructor maps 26 slots, the ConstraintLayout root plus 25 id-tagged views. The private
 * constructor passes eight of them to NoteDetailsBaseBinding and type-checks the rest. With no
 * variables or expressions, executeBindings, hasPendingBindings and invalidateAll only clear, read
 * and set one dirty flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class PaywallBindingImpl extends NoteDetailsBaseBinding {

    /**
     * Slot indices run from 1 to 25 with no gaps; the 26 passed to mapBindings is that count plus
     * the root at slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topGuideline, 1);
        VIEWS_WITH_IDS.put(R.id.layScroll, 2);
        VIEWS_WITH_IDS.put(R.id.main, 3);
        VIEWS_WITH_IDS.put(R.id.imagePro, 4);
        VIEWS_WITH_IDS.put(R.id.layOne, 5);
        VIEWS_WITH_IDS.put(R.id.layLifetime, 6);
        VIEWS_WITH_IDS.put(R.id.lifetimePlanNameDupli, 7);
        VIEWS_WITH_IDS.put(R.id.lifetimePlanPrice, 8);
        VIEWS_WITH_IDS.put(R.id.lifetimePlanName, 9);
        VIEWS_WITH_IDS.put(R.id.lifetimePlanPriceMain, 10);
        VIEWS_WITH_IDS.put(R.id.rightGuideline, 11);
        VIEWS_WITH_IDS.put(R.id.rightGuideline2, 12);
        VIEWS_WITH_IDS.put(R.id.leftGuideline2, 13);
        VIEWS_WITH_IDS.put(R.id.leftGuideline, 14);
        VIEWS_WITH_IDS.put(R.id.layPlanInfo, 15);
        VIEWS_WITH_IDS.put(R.id.endGuideline, 16);
        VIEWS_WITH_IDS.put(R.id.endGuideline6, 17);
        VIEWS_WITH_IDS.put(R.id.moreMoney, 18);
        VIEWS_WITH_IDS.put(R.id.noteText, 19);
        VIEWS_WITH_IDS.put(R.id.btnPrivacy, 20);
        VIEWS_WITH_IDS.put(R.id.btnCancellation, 21);
        VIEWS_WITH_IDS.put(R.id.btnTerms, 22);
        VIEWS_WITH_IDS.put(R.id.bottomGuideline, 23);
        VIEWS_WITH_IDS.put(R.id.back, 24);
        VIEWS_WITH_IDS.put(R.id.bn, 25);
    }

    /**
     * Has all bits set at construction, is replaced with 0x1 by the constructor's invalidateAll
     * and is set to 0 by each executeBindings.
     */
    public long dirtyFlags = -1L;

    public PaywallBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 26, null, VIEWS_WITH_IDS));
    }

    private PaywallBindingImpl(View root, Object[] bindings) {
        // Passes eight arguments in the superclass order: slot 24 (R.id.back); slots 21, 20 and 22
        // (R.id.btnCancellation, R.id.btnPrivacy, R.id.btnTerms); slots 9 and 10
        // (R.id.lifetimePlanName, R.id.lifetimePlanPriceMain); slot 3 (R.id.main); and slot 18
        // (R.id.moreMoney).
        super(null, root, (CardView) bindings[24], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[3], (MaterialButton) bindings[18]);
        // Views without a field of their own are only type-checked.
        AppCompatImageView bn = (AppCompatImageView) bindings[25];
        Guideline bottomGuideline = (Guideline) bindings[23];
        Guideline endGuideline = (Guideline) bindings[16];
        Guideline endGuideline6 = (Guideline) bindings[17];
        AppCompatImageView imagePro = (AppCompatImageView) bindings[4];
        ConstraintLayout layLifetime = (ConstraintLayout) bindings[6];
        LinearLayoutCompat layOne = (LinearLayoutCompat) bindings[5];
        MaterialCardView layPlanInfo = (MaterialCardView) bindings[15];
        NestedScrollView layScroll = (NestedScrollView) bindings[2];
        Guideline leftGuideline = (Guideline) bindings[14];
        Guideline leftGuideline2 = (Guideline) bindings[13];
        AppCompatTextView lifetimePlanNameDupli = (AppCompatTextView) bindings[7];
        AppCompatTextView lifetimePlanPrice = (AppCompatTextView) bindings[8];
        AppCompatTextView noteText = (AppCompatTextView) bindings[19];
        Guideline rightGuideline = (Guideline) bindings[11];
        Guideline rightGuideline2 = (Guideline) bindings[12];
        Guideline topGuideline = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Comes after every cast, so a view of another type throws ClassCastException before this
        // binding is stored on the root.
        root.setTag(R.id.dataBinding, this);
        // Last step, so a rebind is requested only once every field and the root tag are set.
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
            // Returns true from construction until the first executeBindings runs.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
