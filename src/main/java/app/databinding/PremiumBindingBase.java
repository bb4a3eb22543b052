/*
 * Abstract base binding for the premium offer screen. It holds the back card, three link texts,
 * the lifetime plan's name and two price texts, the root ConstraintLayout and the purchase button.
 * Subclasses pass the views in alphabetical parameter order, and the superclass is told of zero
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the activity_premium_offer_screen binding (fields named after the layout ids).
 */
public abstract class PremiumBindingBase extends ViewDataBinding {
    public final CardView back;

    public final AppCompatTextView btnCancellation;

    public final AppCompatTextView btnPrivacy;

    public final AppCompatTextView btnTerms;

    public final AppCompatTextView lifetimePlanName;

    public final AppCompatTextView lifetimePlanPriceMain;

    public final AppCompatTextView lifetimePlanPriceMainOld;

    public final ConstraintLayout main;

    public final MaterialButton moreMoney;

    public final AppCompatTextView offerTitle;

    /**
     * Parameters follow the field names alphabetically; main, the root layout, sits between the
     * price texts and the button, not first.
     */
    public PremiumBindingBase(Object _bindingComponent, View _root, CardView back, AppCompatTextView btnCancellation, AppCompatTextView btnPrivacy, AppCompatTextView btnTerms, AppCompatTextView lifetimePlanName, AppCompatTextView lifetimePlanPriceMain, AppCompatTextView lifetimePlanPriceMainOld, ConstraintLayout main, MaterialButton moreMoney, AppCompatTextView offerTitle) {
        // No included bindings or observable fields, so the observed field count is 0.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.btnCancellation = btnCancellation;
        this.btnPrivacy = btnPrivacy;
        this.btnTerms = btnTerms;
        this.lifetimePlanName = lifetimePlanName;
        this.lifetimePlanPriceMain = lifetimePlanPriceMain;
        this.lifetimePlanPriceMainOld = lifetimePlanPriceMainOld;
        this.main = main;
        this.moreMoney = moreMoney;
        this.offerTitle = offerTitle;
    }
}
