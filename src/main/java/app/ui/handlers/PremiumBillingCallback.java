package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumScreenV2;

import app.billing.BillingCallback;
import navigation.ActivityNavigator;

import java.util.List;

/**
 * Fills the premium screen's monthly, yearly and lifetime plan rows from billing callbacks. A null
 * product hides its row, and the error callbacks hide a row instead of showing the message.
 */
public final class PremiumBillingCallback implements BillingCallback {
    public final PremiumScreenV2 activity;

    public PremiumBillingCallback(PremiumScreenV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onYearlyError(@NonNull String message) {
        activity.binding.layYearly.setVisibility(View.GONE);
    }

    /**
     * Monthly plan. Only the first offer is priced, so a non-null offer list must hold at least
     * one entry. The monthly row is then passed to updatePlanSelection.
     */
    @Override
    public final void onProductDetails(o2.k_2 product) {
        if (product != null) {
            List offers = product.i;
            if (offers != null) {
                String price = PremiumScreenV2.formatPrice(activity, (o2.j_2) offers.get(0));
                String monthlyName = product.f;
                activity.binding.monthlyName.setText(monthlyName);
                activity.binding.monthlyPrice.setText(androidx.appcompat.app.h0_2.q(price, "/month"));
                activity.binding.monthlyPerMonthPrice.setText(androidx.appcompat.app.h0_2.q(price, "/month"));
                androidx.appcompat.app.i0_2.k = price;
                ConstraintLayout layMonthly = activity.binding.layMonthly;
                activity.updatePlanSelection(layMonthly);
            } else {
                activity.binding.layMonthly.setVisibility(View.GONE);
            }
            activity.binding.layMonthly.setVisibility(View.VISIBLE);
            n4.a0_2.B(o.c_2.a(n4.i0_2.b), null, new MonthlyProductCoroutine(product, activity, null), 3);
        } else {
            activity.binding.layMonthly.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPurchaseWarning(@NonNull String message) {
    }

    @Override
    public final void onBillingReady() {
        androidx.appcompat.app.i0_2.j(activity);
    }

    @Override
    public final void onLifetimeProduct(o2.k_2 product) {
        if (product != null) {
            o2.h_2 pricingInfo = product.a();
            Long priceMicros = pricingInfo != null ? pricingInfo.b : null;
            // Integer division keeps whole currency units and drops any fraction. For example,
            // 2,990,000 micros gives 2, shown as the symbol followed by "2.00".
            long n = priceMicros / 1000000;
            // First character of the formatted price is used as the currency symbol
            String formatPrice = "" + pricingInfo.a.charAt(0) + n + ".00";
            product.a();
            String lifetimeName = product.f;
            activity.binding.layLifetime.setVisibility(View.VISIBLE);
            activity.binding.lifetimeName.setText(lifetimeName);
            activity.binding.lifetimePrice.setText(formatPrice);
            androidx.appcompat.app.i0_2.m = formatPrice;
            ConstraintLayout layLifetime = activity.binding.layLifetime;
            activity.updatePlanSelection(layLifetime);
            n4.a0_2.B(o.c_2.a(n4.i0_2.b), null, new PremiumScreenCoroutine3(product, activity, null), 3);
        } else {
            activity.binding.layLifetime.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBillingRetry() {
    }

    @Override
    public final void onYearlyProduct(o2.k_2 product) {
        if (product != null) {
            List offers = product.i;
            if (offers != null) {
                String price = PremiumScreenV2.formatPrice(activity, (o2.j_2) offers.get(0));
                o2.j_2 planDetails = (o2.j_2) offers.get(0);
                // Monthly equivalent of the yearly price
                long n = ((o2.i_2) ((planDetails != null && planDetails.a != null) ? planDetails.a.a : null).get(0)).b / 12 / 1000000;
                // The yearly price is split over 12 months and then truncated. For example,
                // 59,990,000 micros / 12 / 1,000,000 gives 4, shown as the symbol followed by
                // "4.00".
                String finalprice = ((o2.i_2) planDetails.a.a.get(0)).a.charAt(0) + String.valueOf(n) + ".00";
                String yearlyName = product.f;
                activity.binding.yearlyName.setText(yearlyName);
                activity.binding.yearlyPrice.setText(androidx.appcompat.app.h0_2.q(price, "/year"));
                activity.binding.yearlyMonthlyPrice.setText(androidx.appcompat.app.h0_2.q(finalprice, "/month"));
                androidx.appcompat.app.i0_2.l = price;
                ConstraintLayout layYearly = activity.binding.layYearly;
                // Each product that loads passes its own row to updatePlanSelection, so the
                // callback order decides which row is passed last.
                activity.updatePlanSelection(layYearly);
            } else {
                activity.binding.layYearly.setVisibility(View.GONE);
            }
            activity.binding.layYearly.setVisibility(View.VISIBLE);
            n4.a0_2.B(o.c_2.a(n4.i0_2.b), null, new PremiumV2Coroutine(product, activity, null), 3);
        } else {
            activity.binding.layYearly.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBillingError(@NonNull String message) {
        activity.binding.layMonthly.setVisibility(View.GONE);
    }

    @Override
    public final void onPurchaseComplete() {
        // The success message is shown before the screen closes, using this activity as its
        // context.
        PremiumScreenV2 context = this.activity;
        String string = context.getString(R.string.plan_activated_successfully);
        ActivityNavigator.showMessage(context, string);
        n4.a0_2.K(new PremiumV2Coroutine2(context, null));
        // -1 is Activity.RESULT_OK, which tells the caller the purchase went through. The screen
        // then closes.
        this.activity.setResult(-1, new Intent());
        this.activity.finish();
    }

    @Override
    public final void onLifetimeError(@NonNull String message) {
        activity.binding.layLifetime.setVisibility(View.GONE);
    }

    @Override
    public final void onPurchaseUpdated(o2.k_2 product) {
    }
}
