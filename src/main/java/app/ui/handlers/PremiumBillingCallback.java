/*
 * Receives billing events for the premium screen and turns them into plan cards. Each product
 * callback fills in the name and price for the monthly, yearly or lifetime layout, or hides that
 * layout when the product is null. Formatted prices are also stored in static fields on
 * BillingManager, and each filled card is passed to updatePlanSelection. onBillingReady starts the
 * product query. onPurchaseComplete shows a message, waits for a follow-up coroutine, then returns
 * RESULT_OK and closes the activity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumScreenV2;

import app.billing.BillingCallback;
import app.navigation.ActivityNavigator;
import app.billing.BillingManager;
import com.android.billingclient.api.ProductDetails;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class PremiumBillingCallback implements BillingCallback {
    public final PremiumScreenV2 activity;

    public PremiumBillingCallback(PremiumScreenV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onYearlyError(@NonNull String message) {
        // A yearly error hides only the yearly card, and the other cards keep whatever state they
        // had.
        activity.binding.layYearly.setVisibility(View.GONE);
    }

    @Override
    public final void onProductDetails(ProductDetails product) {
        if (product != null) {
            List offers = product.getSubscriptionOfferDetails();
            if (offers != null) {
                // The first subscription offer supplies the displayed price, and the same string
                // feeds both monthly price views.
                String price = PremiumScreenV2.formatPrice(activity, (ProductDetails.SubscriptionOfferDetails) offers.get(0));
                String monthlyName = product.getName();
                activity.binding.monthlyName.setText(monthlyName);
                activity.binding.monthlyPrice.setText(price + "/month");
                activity.binding.monthlyPerMonthPrice.setText(price + "/month");
                // This field is static, so the value outlives this callback and is shared through
                // BillingManager rather than through the activity.
                BillingManager.monthlyPrice = price;
                ConstraintLayout layMonthly = activity.binding.layMonthly;
                activity.updatePlanSelection(layMonthly);
            } else {
                activity.binding.layMonthly.setVisibility(View.GONE);
            }
            activity.binding.layMonthly.setVisibility(View.VISIBLE);
            // The monthly follow-up coroutine runs on the IO dispatcher in a new scope that is not
            // tied to the activity lifecycle, so closing the screen does not cancel it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MonthlyProductCoroutineKt.monthlyProductCoroutine(product, activity, cont));
        } else {
            activity.binding.layMonthly.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPurchaseWarning(@NonNull String message) {
    }

    @Override
    public final void onBillingReady() {
        // Product details are requested once the billing connection reports ready, with the
        // activity passed in as the target.
        BillingManager.queryProductDetails(activity);
    }

    @Override
    public final void onLifetimeProduct(ProductDetails product) {
        if (product != null) {
            ProductDetails.OneTimePurchaseOfferDetails pricingInfo = product.getOneTimePurchaseOfferDetails();
            Long priceMicros = pricingInfo != null ? pricingInfo.getPriceAmountMicros() : null;
            // Dividing by 1,000,000 gives whole currency units, with the fraction dropped. For
            // example, 4,990,000 micros gives 4, so the label is the first character of the
            // formatted price followed by 4.00.
            long n = priceMicros / 1000000;
            // First character of the formatted price is used as the currency symbol
            String formatPrice = "" + pricingInfo.getFormattedPrice().charAt(0) + n + ".00";
            product.getOneTimePurchaseOfferDetails();
            String lifetimeName = product.getName();
            activity.binding.layLifetime.setVisibility(View.VISIBLE);
            activity.binding.lifetimeName.setText(lifetimeName);
            activity.binding.lifetimePrice.setText(formatPrice);
            // Stored statically in BillingManager alongside the monthly and yearly prices.
            BillingManager.lifetimePrice = formatPrice;
            ConstraintLayout layLifetime = activity.binding.layLifetime;
            activity.updatePlanSelection(layLifetime);
            // As on the monthly path, the lifetime follow-up runs in its own IO scope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PremiumScreenCoroutine3Kt.premiumScreenCoroutine3(product, activity, cont));
        } else {
            activity.binding.layLifetime.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBillingRetry() {
    }

    @Override
    public final void onYearlyProduct(ProductDetails product) {
        if (product != null) {
            List offers = product.getSubscriptionOfferDetails();
            if (offers != null) {
                String price = PremiumScreenV2.formatPrice(activity, (ProductDetails.SubscriptionOfferDetails) offers.get(0));
                ProductDetails.SubscriptionOfferDetails planDetails = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                // Monthly equivalent of the yearly price
                long n = ((planDetails != null && planDetails.getPricingPhases() != null) ? planDetails.getPricingPhases().getPricingPhaseList() : null).get(0).getPriceAmountMicros() / 12 / 1000000;
                // For example, a yearly price of 29,990,000 micros divided by 12 gives 2,499,166,
                // and dividing that by 1,000,000 gives 2. The per-month label is then the first
                // price character followed by 2.00, and fractions are always dropped.
                String finalprice = planDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice().charAt(0) + String.valueOf(n) + ".00";
                String yearlyName = product.getName();
                activity.binding.yearlyName.setText(yearlyName);
                // The full yearly price goes to the yearly view, and only the per-month view uses
                // the truncated figure.
                activity.binding.yearlyPrice.setText(price + "/year");
                activity.binding.yearlyMonthlyPrice.setText(finalprice + "/month");
                BillingManager.yearlyPrice = price;
                ConstraintLayout layYearly = activity.binding.layYearly;
                activity.updatePlanSelection(layYearly);
            } else {
                activity.binding.layYearly.setVisibility(View.GONE);
            }
            activity.binding.layYearly.setVisibility(View.VISIBLE);
            // Unlike the other two paths, the block passed here is the value returned by
            // premiumV2Coroutine rather than a lambda.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PremiumV2CoroutineKt.premiumV2Coroutine(product, activity));
        } else {
            activity.binding.layYearly.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBillingError(@NonNull String message) {
        // A general billing error hides only the monthly card.
        activity.binding.layMonthly.setVisibility(View.GONE);
    }

    @Override
    public final void onPurchaseComplete() {
        PremiumScreenV2 context = this.activity;
        String string = context.getString(R.string.plan_activated_successfully);
        ActivityNavigator.showMessage(context, string);
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        // runBlocking holds the calling thread until the coroutine finishes, so setResult and
        // finish below run only after it completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PremiumV2Coroutine2Kt.premiumV2Coroutine2(context, cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // -1 equals Activity.RESULT_OK, which is what a caller checking for success will see.
        this.activity.setResult(-1, new Intent());
        this.activity.finish();
    }

    @Override
    public final void onPremiumError(@NonNull String message) {
        // A premium error hides only the lifetime card.
        activity.binding.layLifetime.setVisibility(View.GONE);
    }

    @Override
    public final void onPurchaseUpdated(ProductDetails product) {
    }
}
