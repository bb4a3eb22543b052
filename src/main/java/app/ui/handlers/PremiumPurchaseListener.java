package app.ui.handlers;

import android.content.Intent;

import app.billing.BillingCallback;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumScreenV3;
import app.databinding.NoteDetailsBaseBinding;
import extensions.ActivityNavigator;

/**
 * Billing callbacks for PremiumScreenV3. Only loaded details, purchase success, purchase failure
 * and a closed purchase flow are acted on; the other callbacks do nothing.
 */
public final class PremiumPurchaseListener implements BillingCallback {
  public final PremiumScreenV3 screen;

  public PremiumPurchaseListener(PremiumScreenV3 screenV3) {
    this.screen = screenV3;
  }

  @Override
  public final void onProductDetailsReceived(o2.k_2 productDetails) {
  }

  @Override
  public final void onBillingError(String message) {
  }

  @Override
  public final void onProductDetailsLoaded(o2.k_2 productDetails) {
    // Null details leave the price and name views unchanged.
    if (productDetails == null) {
      return;
    }
    o2.h_2 pricing = productDetails.a();
    PremiumScreenV3 screenV3 = this.screen;
    Long priceMicros = pricing != null ? pricing.b : null;
    t.k_2.g(priceMicros);
    // Integer division drops the fraction, so 4990000 micros becomes 4. With a leading "$" this
    // shows "$4.00", and the cents are always ".00".
    long priceUnits = priceMicros.longValue() / 1000000;
    String str = pricing.a;
    char currency = str.charAt(0);
    // First character of the formatted price is taken as the currency symbol
    StringBuilder sb = new StringBuilder();
    sb.append(currency);
    sb.append(priceUnits);
    sb.append(".00");
    String string = sb.toString();
    productDetails.a();
    String itemName = productDetails.f;
    NoteDetailsBaseBinding noteDetailsBaseBinding = screenV3.binding;
    noteDetailsBaseBinding.tagText.setText(string);
    NoteDetailsBaseBinding noteDetailsBaseBinding2 = screenV3.binding;
    noteDetailsBaseBinding2.reminderText.setText(itemName);
    n4.a0_2.B(o.c_2.a(n4.i0_2.b), null, new PremiumCheckCoroutine(productDetails, screenV3, null), 3);
  }

  @Override
  public final void onQueryError(String message) {
  }

  @Override
  public final void onPurchaseSuccess() {
    PremiumScreenV3 screenV3 = this.screen;
    String string = screenV3.getString(R.string.plan_activated_successfully);
    ActivityNavigator.showMessage(screenV3, string);
    n4.a0_2.K(new PremiumActivationCoroutine(screenV3, null));
    Intent intent = new Intent();
    // -1 is Activity.RESULT_OK, so the caller receives a success result before this screen closes.
    screenV3.setResult(-1, intent);
    screenV3.finish();
  }

  @Override
  public final void onProductDetailsUpdated(o2.k_2 productDetails) {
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
    androidx.appcompat.app.i0_2.j(this.screen);
  }

  @Override
  public final void onProductDetailsQueried(o2.k_2 productDetails) {
  }

  @Override
  public final void onConsumeError(String message) {
  }
}
