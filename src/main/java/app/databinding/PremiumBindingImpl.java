/*
 * Binds the premium screen layout. The static table assigns 28 view ids to slots 1 to 28, and the
 * public constructor has mapBindings fill a 29-slot array from the inflated hierarchy. The private
 * constructor passes ten views to PremiumBindingBase and casts the rest, among them several
 * Guideline and image views, into locals. The dirty flag is the binding's only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it, all under the instance monitor.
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

public final class PremiumBindingImpl extends PremiumBindingBase {

    // view indexes
    public static final SparseIntArray premiumViewIndexes = new SparseIntArray();
    static {
        // The field initializer creates the table before this static block runs, because static
        // initializers run in textual order, so these put calls land on an existing array.
        premiumViewIndexes.put(R.id.topGuideline, 1);
        premiumViewIndexes.put(R.id.layScroll, 2);
        premiumViewIndexes.put(R.id.main, 3);
        premiumViewIndexes.put(R.id.imagePro, 4);
        premiumViewIndexes.put(R.id.layOne, 5);
        premiumViewIndexes.put(R.id.offerTitle, 6);
        premiumViewIndexes.put(R.id.imageOffer, 7);
        premiumViewIndexes.put(R.id.layLifetime, 8);
        // lifetimePlanNameDupli and lifetimePlanName are separate ids with separate slots, 9 and
        // 11, and the constructor casts both to AppCompatTextView.
        premiumViewIndexes.put(R.id.lifetimePlanNameDupli, 9);
        premiumViewIndexes.put(R.id.lifetimePlanPrice, 10);
        premiumViewIndexes.put(R.id.lifetimePlanName, 11);
        premiumViewIndexes.put(R.id.lifetimePlanPriceMainOld, 12);
        premiumViewIndexes.put(R.id.lifetimePlanPriceMain, 13);
        premiumViewIndexes.put(R.id.rightGuideline, 14);
        premiumViewIndexes.put(R.id.rightGuideline2, 15);
        premiumViewIndexes.put(R.id.leftGuideline2, 16);
        premiumViewIndexes.put(R.id.leftGuideline, 17);
        premiumViewIndexes.put(R.id.layPlanInfo, 18);
        premiumViewIndexes.put(R.id.endGuideline, 19);
        premiumViewIndexes.put(R.id.endGuideline6, 20);
        premiumViewIndexes.put(R.id.moreMoney, 21);
        premiumViewIndexes.put(R.id.noteText, 22);
        premiumViewIndexes.put(R.id.btnPrivacy, 23);
        premiumViewIndexes.put(R.id.btnCancellation, 24);
        premiumViewIndexes.put(R.id.btnTerms, 25);
        premiumViewIndexes.put(R.id.bottomGuideline, 26);
        premiumViewIndexes.put(R.id.back, 27);
        // bn takes the last slot, 28, which sets the minimum array size of 29 below.
        premiumViewIndexes.put(R.id.bn, 28);
    }

    /**
     * -1L keeps the binding pending until the constructor's invalidateAll sets it to 1.
     */
    public long premiumDirtyFlags = -1L;

    public PremiumBindingImpl(View view) {
        // 29 is the highest slot, 28, plus one; a slot number raised past 28 without raising this
        // count would not fit in the array.
        this(view, ViewDataBinding.mapBindings(null, view, 29, null, premiumViewIndexes));
    }


    private PremiumBindingImpl(View view, Object[] objects) {
        // Ten views go to PremiumBindingBase in its declared parameter order. They are not taken
        // in slot order: back comes from slot 27 and offerTitle from slot 6.
        super(null, view,
                (CardView) objects[27], // back
                (AppCompatTextView) objects[24], // btnCancellation
                (AppCompatTextView) objects[23], // btnPrivacy
                (AppCompatTextView) objects[25], // btnTerms
                (AppCompatTextView) objects[11], // lifetimePlanName
                (AppCompatTextView) objects[13], // lifetimePlanPriceMain
                (AppCompatTextView) objects[12], // lifetimePlanPriceMainOld
                (ConstraintLayout) objects[3], // main
                (MaterialButton) objects[21], // moreMoney
                (AppCompatTextView) objects[6] // offerTitle
        );
        // Each remaining slot is still cast to its layout type, so a different view type in the
        // layout fails here with ClassCastException.
        AppCompatImageView bn = (AppCompatImageView) objects[28]; // bn
        Guideline bottomGuideline = (Guideline) objects[26]; // bottomGuideline
        AppCompatImageView imageOffer = (AppCompatImageView) objects[7]; // imageOffer
        AppCompatImageView imagePro = (AppCompatImageView) objects[4]; // imagePro
        ConstraintLayout layLifetime = (ConstraintLayout) objects[8]; // layLifetime
        LinearLayoutCompat layOne = (LinearLayoutCompat) objects[5]; // layOne
        MaterialCardView layPlanInfo = (MaterialCardView) objects[18]; // layPlanInfo
        NestedScrollView layScroll = (NestedScrollView) objects[2]; // layScroll
        Guideline leftGuideline = (Guideline) objects[17]; // leftGuideline
        Guideline leftGuideline2 = (Guideline) objects[16]; // leftGuideline2
        AppCompatTextView lifetimePlanNameDupli = (AppCompatTextView) objects[9]; // lifetimePlanNameDupli
        AppCompatTextView lifetimePlanPrice = (AppCompatTextView) objects[10]; // lifetimePlanPrice
        AppCompatTextView noteText = (AppCompatTextView) objects[22]; // noteText
        Guideline endGuideline = (Guideline) objects[19]; // endGuideline
        Guideline endGuideline6 = (Guideline) objects[20]; // endGuideline6
        Guideline rightGuideline = (Guideline) objects[14]; // rightGuideline
        Guideline rightGuideline2 = (Guideline) objects[15]; // rightGuideline2
        Guideline topGuideline = (Guideline) objects[1]; // topGuideline
        ((ConstraintLayout) objects[0]).setTag(null);
        // The keyed R.id.dataBinding tag is separate from the plain tag cleared just above, so
        // clearing one does not remove the other.
        view.setTag( R.id.dataBinding , this );

        // Runs after the fields are set. requestRebind schedules executeBindings, which resets the
        // flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // After this reset, hasPendingBindings returns false until the next invalidateAll.
        synchronized( this ) {premiumDirtyFlags = 0;}
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            return premiumDirtyFlags != 0;
        }}

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            premiumDirtyFlags = 1;
        }
        // Called outside the synchronized block, after the flag is set, so the flag already reads
        // 1 when the rebind runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id: no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
