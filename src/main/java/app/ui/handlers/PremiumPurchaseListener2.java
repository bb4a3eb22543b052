/*
 * Billing callback for PremiumScreen. When the price arrives it writes a whole-unit price label
 * into the screen and starts premiumPurchaseCoroutine on the IO dispatcher. A successful purchase
 * shows a message, runs premiumScreenCoroutine2 to completion, then returns RESULT_OK and closes
 * the screen. The product-loaded and error callbacks only check their argument, apart from
 * purchase failure, which shows a fixed message.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumScreen;
import app.billing.BillingCallback;
import app.billing.BillingManager;
import com.android.billingclient.api.ProductDetails;
import app.databinding.PremiumBindingBase2;
import app.navigation.ActivityNavigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseListener2 implements BillingCallback {
    public final PremiumScreen screen;
    public PremiumPurchaseListener2(PremiumScreen screen) { this.screen = screen; }
    @Override public void onFirstProductLoaded(ProductDetails p) {}
    @Override
    public void onQueryError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
    @Override
    public void onPriceLoaded(ProductDetails adDisplayer) {
        // A null product leaves the label as it was and starts nothing.
        if (adDisplayer != null) {
            ProductDetails.OneTimePurchaseOfferDetails pricing = adDisplayer.getOneTimePurchaseOfferDetails();
            PremiumScreen screen = this.screen;
            Long price = pricing != null ? pricing.getPriceAmountMicros() : null;
            // Throws when the product has no one-time offer, since the price is then null.
            Intrinsics.checkNotNull(price);
            // Integer division by one million turns micros into whole units and drops the
            // fraction: 4990000 micros gives 4, so a formatted price of "$4.99" yields the label
            // "$4.00".
            long priceValue = price / 1000000;
            // First character of the formatted price is used as the currency symbol
            String priceText = "" + pricing.getFormattedPrice().charAt(0) + priceValue + ".00";
            adDisplayer.getOneTimePurchaseOfferDetails();
            Intrinsics.checkNotNullExpressionValue(adDisplayer.getName(), "getName(...)");
            PremiumBindingBase2 binding = screen.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding.priceText.setText(priceText);
            // A new scope on the IO dispatcher is created for this call, so the coroutine is not
            // bound to the screen's lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PremiumPurchaseCoroutineKt.premiumPurchaseCoroutine(adDisplayer, screen, cont));
        }
    }
    @Override public void onBillingError(String message) { Intrinsics.checkNotNullParameter(message, "message"); }
    @Override
    public void onPurchaseSuccess() {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        PremiumScreen screen = this.screen;
        String string = screen.getString(R.string.plan_activated_successfully);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ActivityNavigator.showMessage(screen, string);
        // Blocks the calling thread until the coroutine completes, so the result is set and the
        // screen closed only afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PremiumScreenCoroutine2Kt.premiumScreenCoroutine2(screen, cont));
        screen.setResult(Activity.RESULT_OK, new Intent());
        screen.finish();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
    @Override public void onSecondProductLoaded(ProductDetails p) {}
    @Override public void onPurchaseError(String message) { Intrinsics.checkNotNullParameter(message, "message"); }
    @Override
    public void onPurchaseFailed() { ActivityNavigator.showMessage(this.screen, "Failed to perform purchase."); }
    /**
     * Asks BillingManager to query product details again for this screen.
     */
    @Override public void onBillingAction() { BillingManager.queryProductDetails(this.screen); }
    @Override public void onThirdProductLoaded(ProductDetails p) {}
    @Override public void onConnectionError(String message) { Intrinsics.checkNotNullParameter(message, "message"); }
}
