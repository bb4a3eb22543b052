/*
 * Binds the premium plans screen to its views without any layout variables. The static id table
 * tells mapBindings which slot of a 27-slot array each view lands in, and the private constructor
 * casts those slots into the public fields. The dirty-flag methods track one pending-rebind bit;
 * no data ever flows into the views, so executeBindings only clears the flag. Callers construct it
 * from an already inflated root view and then read the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

/**
 * Binding for activity_premium_screen_v2: the three plans (monthly, yearly, lifetime) with their
 * names, prices and details, the purchase button and the four links. Each plan card stands under
 * two names (PremiumScreenV2 selects it as layMonthly and compares it as monthlyPlan).
 */
public final class ActivityPremiumScreenV2Binding extends ViewDataBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The highest slot is 26,
     * which is why the array is sized 27. Slot 0 holds the root, and slots 3, 10 and 17 get no
     * entry here; no field reads them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.plansLayout, 2);
        // Slot 3 is skipped between plansLayout (2) and monthlyPlan (4), just as 10 and 17 are
        // skipped before the yearly and lifetime cards.
        sViewsWithIds.put(R.id.monthlyPlan, 4);
        sViewsWithIds.put(R.id.monthlyName, 5);
        sViewsWithIds.put(R.id.monthlyPrice, 6);
        sViewsWithIds.put(R.id.monthlyPerMonthPrice, 7);
        sViewsWithIds.put(R.id.monthlyDetails, 8);
        sViewsWithIds.put(R.id.monthlyDetailsText, 9);
        sViewsWithIds.put(R.id.yearlyPlan, 11);
        sViewsWithIds.put(R.id.yearlyName, 12);
        sViewsWithIds.put(R.id.yearlyPrice, 13);
        sViewsWithIds.put(R.id.yearlyMonthlyPrice, 14);
        sViewsWithIds.put(R.id.yearlyDetails, 15);
        sViewsWithIds.put(R.id.yearlyDetailsText, 16);
        sViewsWithIds.put(R.id.lifetimePlan, 18);
        sViewsWithIds.put(R.id.lifetimeName, 19);
        sViewsWithIds.put(R.id.lifetimePrice, 20);
        sViewsWithIds.put(R.id.lifetimeDetails, 21);
        sViewsWithIds.put(R.id.lifetimeDetailsText, 22);
        sViewsWithIds.put(R.id.purchaseButton, 23);
        sViewsWithIds.put(R.id.restoreButton, 24);
        sViewsWithIds.put(R.id.privacyPolicyButton, 25);
        sViewsWithIds.put(R.id.termsButton, 26);
    }

    public final AppCompatTextView closeButton;

    public final ConstraintLayout layLifetime;

    public final ConstraintLayout layMonthly;

    public final ConstraintLayout layYearly;

    public final LinearLayoutCompat lifetimeDetails;

    public final AppCompatTextView lifetimeDetailsText;

    public final AppCompatTextView lifetimeName;

    public final ConstraintLayout lifetimePlan;

    public final AppCompatTextView lifetimePrice;

    public final LinearLayoutCompat monthlyDetails;

    public final AppCompatTextView monthlyDetailsText;

    public final AppCompatTextView monthlyName;

    public final AppCompatTextView monthlyPerMonthPrice;

    public final ConstraintLayout monthlyPlan;

    public final AppCompatTextView monthlyPrice;

    public final LinearLayoutCompat plansLayout;

    public final AppCompatTextView privacyPolicyButton;

    public final MaterialButton purchaseButton;

    public final AppCompatTextView restoreButton;

    public final AppCompatImageView termsButton;

    public final LinearLayoutCompat yearlyDetails;

    public final AppCompatTextView yearlyDetailsText;

    public final AppCompatTextView yearlyMonthlyPrice;

    public final AppCompatTextView yearlyName;

    public final ConstraintLayout yearlyPlan;

    public final AppCompatTextView yearlyPrice;

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll narrows it to 1.
     * Trace: -1, then 1 after construction, then 0 once executeBindings runs, at which point
     * hasPendingBindings turns false.
     */
    public long mDirtyFlags = -1;

    public ActivityPremiumScreenV2Binding(View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at its mapped index. The 27 must stay one above the largest index in the
        // table, or the highest slots would not fit.
        this(root, mapBindings(null, root, 27, null, sViewsWithIds));
    }

    private ActivityPremiumScreenV2Binding(View root, Object[] bindings) {
        super(null, root, 0);
        this.closeButton = (AppCompatTextView) bindings[1];
        // Slot 18 is read twice, here and for lifetimePlan below, so both fields hold the same
        // card object; slots 4 and 11 are read twice in the same way.
        this.layLifetime = (ConstraintLayout) bindings[18];
        this.layMonthly = (ConstraintLayout) bindings[4];
        this.layYearly = (ConstraintLayout) bindings[11];
        this.lifetimeDetails = (LinearLayoutCompat) bindings[21];
        this.lifetimeDetailsText = (AppCompatTextView) bindings[22];
        this.lifetimeName = (AppCompatTextView) bindings[19];
        this.lifetimePlan = (ConstraintLayout) bindings[18];
        this.lifetimePrice = (AppCompatTextView) bindings[20];
        this.monthlyDetails = (LinearLayoutCompat) bindings[8];
        this.monthlyDetailsText = (AppCompatTextView) bindings[9];
        this.monthlyName = (AppCompatTextView) bindings[5];
        this.monthlyPerMonthPrice = (AppCompatTextView) bindings[7];
        this.monthlyPlan = (ConstraintLayout) bindings[4];
        this.monthlyPrice = (AppCompatTextView) bindings[6];
        this.plansLayout = (LinearLayoutCompat) bindings[2];
        this.privacyPolicyButton = (AppCompatTextView) bindings[25];
        this.purchaseButton = (MaterialButton) bindings[23];
        this.restoreButton = (AppCompatTextView) bindings[24];
        this.termsButton = (AppCompatImageView) bindings[26];
        this.yearlyDetails = (LinearLayoutCompat) bindings[15];
        this.yearlyDetailsText = (AppCompatTextView) bindings[16];
        this.yearlyMonthlyPrice = (AppCompatTextView) bindings[14];
        this.yearlyName = (AppCompatTextView) bindings[12];
        this.yearlyPlan = (ConstraintLayout) bindings[11];
        this.yearlyPrice = (AppCompatTextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the root view
        // returns this object instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        // Marks one binding as pending and schedules a rebind. With no variables that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings reduces to clearing
            // the pending bit under the same lock the other flag methods use.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock so the answer matches the last invalidateAll or
            // executeBindings from any thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 1, the only flag this binding defines, before asking the framework
            // to rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got a count of 0), so no change is
        // ever handled here.
        return false;
    }
}
