/*
 * Billing callbacks for the premium purchase screen. When product details load, the price and
 * product name are written into the screen's binding, and a coroutine on the IO dispatcher runs
 * the premium check for that product. A successful purchase shows a message, blocks until the
 * premium-screen coroutine finishes, then closes the screen with RESULT_OK. A failed purchase
 * shows a message, and a closed purchase flow starts a fresh product query; the other callbacks
 * take no action.
 */
package app.ui.handlers;

import android.content.Intent;

import app.billing.BillingCallback;
import app.billing.BillingManager;
import com.android.billingclient.api.ProductDetails;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumScreenV3;
import app.databinding.NoteDetailsBaseBinding;
import app.navigation.ActivityNavigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PremiumPurchaseListener implements BillingCallback {
  public final PremiumScreenV3 screen;

  public PremiumPurchaseListener(PremiumScreenV3 screenV3) {
    this.screen = screenV3;
  }

  @Override
  public final void onProductDetailsReceived(ProductDetails productDetails) {
  }

  @Override
  public final void onBillingError(String message) {
  }

  @Override
  public final void onProductDetailsLoaded(ProductDetails productDetails) {
    // A null details object leaves the screen unchanged and starts no check.
    if (productDetails == null) {
      return;
    }
    ProductDetails.OneTimePurchaseOfferDetails pricing = productDetails.getOneTimePurchaseOfferDetails();
    PremiumScreenV3 screenV3 = this.screen;
    Long priceMicros = pricing != null ? pricing.getPriceAmountMicros() : null;
    // Without a one-time offer, priceMicros is null and checkNotNull throws instead of a price
    // being shown.
    kotlin.jvm.internal.Intrinsics.checkNotNull(priceMicros);
    // Play Billing reports prices in micros, millionths of a currency unit; integer division by
    // 1,000,000 keeps only the whole units.
    long priceUnits = priceMicros.longValue() / 1000000;
    String str = pricing.getFormattedPrice();
    char currency = str.charAt(0);
    // First character of the formatted price is taken as the currency symbol
    StringBuilder sb = new StringBuilder();
    sb.append(currency);
    sb.append(priceUnits);
    sb.append(".00");
    String string = sb.toString();
    productDetails.getOneTimePurchaseOfferDetails();
    String itemName = productDetails.getName();
    NoteDetailsBaseBinding noteDetailsBaseBinding = screenV3.binding;
    noteDetailsBaseBinding.tagText.setText(string);
    NoteDetailsBaseBinding noteDetailsBaseBinding2 = screenV3.binding;
    noteDetailsBaseBinding2.reminderText.setText(itemName);
    // The check runs off the main thread in a new scope that is not tied to the screen's
    // lifecycle.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PremiumCheckCoroutineKt.checkPremium(screenV3, productDetails, cont));
  }

  @Override
  public final void onQueryError(String message) {
  }

  @Override
  public final void onPurchaseSuccess() {
      // runBlocking declares InterruptedException: an interrupted wait fails loudly.
      try {
    PremiumScreenV3 screenV3 = this.screen;
    String string = screenV3.getString(R.string.plan_activated_successfully);
    ActivityNavigator.showMessage(screenV3, string);
    // runBlocking holds the calling thread until the premium-screen coroutine completes, so the
    // result is set and the screen finished only after it.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, PremiumScreenCoroutineKt.premiumScreenCoroutine(screenV3));
    Intent intent = new Intent();
    screenV3.setResult(-1, intent);
    screenV3.finish();
      } catch (InterruptedException e) {
          throw new RuntimeException(e);
      }
  }

  @Override
  public final void onProductDetailsUpdated(ProductDetails productDetails) {
  }

  @Override
  public final void onPurchaseError(String message) {
  }

  @Override
  public final void onPurchaseFailed() {
    ActivityNavigator.showMessage(this.screen, "Failed to perform purchase.");
  }

  @Override
  public final void onPurchaseFlowClosed() {
    // Closing the purchase flow starts a new product details query for this screen.
    BillingManager.queryProductDetails(this.screen);
  }

  @Override
  public final void onProductDetailsQueried(ProductDetails productDetails) {
  }

  @Override
  public final void onConsumeError(String message) {
  }
}
