/*
 * Connects billing results to the premium offer screen. The price callbacks fill in the lifetime
 * plan's name and price, with the old price struck through, and then start a follow-up task on a
 * new scope using the IO dispatcher. A successful purchase shows a confirmation, runs a blocking
 * task, returns RESULT_OK and finishes the screen. The info, notice, error, message, plan-loaded
 * and plan-restored callbacks only check their arguments or do nothing.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import app.billing.BillingCallback;
import app.billing.BillingManager;
import com.android.billingclient.api.ProductDetails;
import app.databinding.PremiumBindingBase;
import app.navigation.ActivityNavigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumOfferScreen;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumOfferCallback implements BillingCallback {
    /**
     * The screen whose binding and messages the callbacks update.
     */
    public final PremiumOfferScreen screen;

    @Override
    public void onPlanLoaded(ProductDetails adDisplayer) {
    }

    @Override
    public void onPlanRestored(ProductDetails adDisplayer) {
    }

    @Override
    public void onPurchaseInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    @Override
    public void onPurchaseNotice(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public PremiumOfferCallback(PremiumOfferScreen premiumOfferScreen) {
        this.screen = premiumOfferScreen;
    }

    @Override
    public void onPurchaseSuccess() {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        int flag = PremiumOfferScreen.DEFAULT_FLAG;
        PremiumOfferScreen activity = this.screen;
        String string = activity.getString(R.string.plan_activated_successfully);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ActivityNavigator.showMessage(activity, string);
        // runBlocking waits on the calling thread for premiumOfferSuspendTask. The result is set
        // and the screen finished only after that task completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PremiumOfferSuspendTaskKt.premiumOfferSuspendTask(activity, cont));
        // -1 is Activity.RESULT_OK. The empty Intent carries no extras.
        activity.setResult(-1, new Intent());
        activity.finish();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPurchaseError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    @Override
    public void onPurchaseMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    @Override
    public void showPlanPrices(ProductDetails adDisplayer) {
        // Null product details are ignored, and the price views keep their current text.
        if (adDisplayer != null) {
            PremiumOfferScreen premiumOfferScreen = this.screen;
            // formatPrice turns the one-time purchase offer into display text for the main price.
            String formatPrice = PremiumOfferScreen.formatPrice(premiumOfferScreen, adDisplayer.getOneTimePurchaseOfferDetails());
            adDisplayer.getOneTimePurchaseOfferDetails();
            String planName = adDisplayer.getName();
            Intrinsics.checkNotNullExpressionValue(planName, "getName(...)");
            PremiumBindingBase premiumBindingBase = premiumOfferScreen.binding;
            if (premiumBindingBase != null) {
                premiumBindingBase.lifetimePlanPriceMain.setText(formatPrice);
                PremiumBindingBase premiumBindingBase2 = premiumOfferScreen.binding;
                if (premiumBindingBase2 != null) {
                    premiumBindingBase2.lifetimePlanName.setText(planName);
                    // The refresh task receives the product details and the screen. launch returns
                    // at once, so this callback does not wait for the task.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PremiumOfferRefreshTaskKt.premiumOfferRefreshTask(adDisplayer, premiumOfferScreen, cont));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void showPlanDetails(ProductDetails adDisplayer) {
        if (adDisplayer != null) {
            PremiumOfferScreen premiumOfferScreen = this.screen;
            String formatPrice = PremiumOfferScreen.formatPrice(premiumOfferScreen, adDisplayer.getOneTimePurchaseOfferDetails());
            adDisplayer.getOneTimePurchaseOfferDetails();
            String planName = adDisplayer.getName();
            Intrinsics.checkNotNullExpressionValue(planName, "getName(...)");
            PremiumBindingBase premiumBindingBase = premiumOfferScreen.binding;
            if (premiumBindingBase != null) {
                TextView textView = premiumBindingBase.lifetimePlanPriceMainOld;
                Intrinsics.checkNotNullExpressionValue(textView, "lifetimePlanPriceMainOld");
                Intrinsics.checkNotNullParameter(formatPrice, "text");
                // Old price is shown struck through
                SpannableStringBuilder builder = new SpannableStringBuilder(formatPrice);
                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The span covers the whole price,
                // from 0 to its length.
                builder.setSpan(new StrikethroughSpan(), 0, builder.length(), 18);
                textView.setText(builder);
                PremiumBindingBase premiumBindingBase2 = premiumOfferScreen.binding;
                if (premiumBindingBase2 != null) {
                    premiumBindingBase2.lifetimePlanName.setText(planName);
                    // Same pattern as showPlanPrices, but it starts premiumOfferCheckTask.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PremiumOfferCheckTaskKt.premiumOfferCheckTask(adDisplayer, premiumOfferScreen, cont));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void showPurchaseFailure() {
        // A fixed English message, not a string resource.
        ActivityNavigator.showMessage(this.screen, "Failed to perform purchase.");
    }

    @Override
    public void closeScreen() {
        // Closing the screen consists only of calling BillingManager.queryProductDetails with the
        // screen.
        BillingManager.queryProductDetails(this.screen);
    }
}
