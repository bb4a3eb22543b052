package app.ui.handlers;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import app.billing.BillingCallback;
import app.billing.products.AdDisplayer;
import app.databinding.PremiumBindingBase;
import app.ui.util.ActivityNavigator;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumOfferScreen;
import t.k_2;

/**
 * Billing callback for the premium offer screen. Only success, the two price views, failure and
 * close change the UI. The info, notice, error and message callbacks only pass their text to
 * k_2.j.
 */
public final class PremiumOfferCallback implements BillingCallback {
    public final PremiumOfferScreen screen;

    @Override
    public void onPlanLoaded(AdDisplayer adDisplayer) {
    }

    @Override
    public void onPlanRestored(AdDisplayer adDisplayer) {
    }

    @Override
    public void onPurchaseInfo(String str) {
        k_2.j(str, "message");
    }

    @Override
    public void onPurchaseNotice(String str) {
        k_2.j(str, "message");
    }

    public PremiumOfferCallback(PremiumOfferScreen premiumOfferScreen) {
        this.screen = premiumOfferScreen;
    }

    @Override
    public void onPurchaseSuccess() {
        int flag = PremiumOfferScreen.DEFAULT_FLAG;
        PremiumOfferScreen activity = this.screen;
        String string = activity.getString(R.string.plan_activated_successfully);
        k_2.i(string, "getString(...)");
        ActivityNavigator.showMessage(activity, string);
        n4.a0_2.K(new PremiumOfferSuspendTask(activity, null));
        // Result -1 (RESULT_OK) is set before finish so the caller receives it when this screen
        // closes.
        activity.setResult(-1, new Intent());
        activity.finish();
    }

    @Override
    public void onPurchaseError(String str) {
        k_2.j(str, "message");
    }

    @Override
    public void onPurchaseMessage(String str) {
        k_2.j(str, "message");
    }

    @Override
    public void showPlanPrices(AdDisplayer adDisplayer) {
        // A null plan is ignored, and the price and name views keep whatever they showed.
        if (adDisplayer != null) {
            PremiumOfferScreen premiumOfferScreen = this.screen;
            String formatPrice = PremiumOfferScreen.formatPrice(premiumOfferScreen, adDisplayer.getPricing());
            adDisplayer.getPricing();
            String planName = adDisplayer.name;
            k_2.i(planName, "getName(...)");
            PremiumBindingBase premiumBindingBase = premiumOfferScreen.binding;
            if (premiumBindingBase != null) {
                premiumBindingBase.lifetimePlanPrice.setText(formatPrice);
                PremiumBindingBase premiumBindingBase2 = premiumOfferScreen.binding;
                if (premiumBindingBase2 != null) {
                    premiumBindingBase2.planName.setText(planName);
                    // This runs only after both the price and the plan name have been written to
                    // the binding.
                    n4.a0_2.B(o.c_2.a(n4.i0_2.b), null, new PremiumOfferRefreshTask(adDisplayer, premiumOfferScreen, null), 3);
                    return;
                }
                k_2.H("binding");
                throw null;
            }
            k_2.H("binding");
            throw null;
        }
    }

    @Override
    public void showPlanDetails(AdDisplayer adDisplayer) {
        if (adDisplayer != null) {
            PremiumOfferScreen premiumOfferScreen = this.screen;
            String formatPrice = PremiumOfferScreen.formatPrice(premiumOfferScreen, adDisplayer.getPricing());
            adDisplayer.getPricing();
            String planName = adDisplayer.name;
            k_2.i(planName, "getName(...)");
            PremiumBindingBase premiumBindingBase = premiumOfferScreen.binding;
            if (premiumBindingBase != null) {
                TextView textView = premiumBindingBase.lifetimePlanPriceMainOld;
                k_2.i(textView, "lifetimePlanPriceMainOld");
                k_2.j(formatPrice, "text");
                // Old price is shown struck through
                SpannableStringBuilder builder = new SpannableStringBuilder(formatPrice);
                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. The strike covers the whole price from 0 to
                // length, and text inserted at either edge is struck too.
                builder.setSpan(new StrikethroughSpan(), 0, builder.length(), 18);
                textView.setText(builder);
                PremiumBindingBase premiumBindingBase2 = premiumOfferScreen.binding;
                if (premiumBindingBase2 != null) {
                    premiumBindingBase2.planName.setText(planName);
                    // This path starts PremiumOfferCheckTask, while showPlanPrices starts
                    // PremiumOfferRefreshTask.
                    n4.a0_2.B(o.c_2.a(n4.i0_2.b), null, new PremiumOfferCheckTask(adDisplayer, premiumOfferScreen, null), 3);
                    return;
                }
                k_2.H("binding");
                throw null;
            }
            k_2.H("binding");
            throw null;
        }
    }

    @Override
    public void showPurchaseFailure() {
        // This is a fixed English string, not a string resource like the success message.
        ActivityNavigator.showMessage(this.screen, "Failed to perform purchase.");
    }

    @Override
    public void closeScreen() {
        androidx.appcompat.app.i0_2.j(this.screen);
    }
}
