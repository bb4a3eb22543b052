package app.billing;

import com.android.billingclient.api.ProductDetails;

/**
 * Listener of {@link BillingManager}, set in {@link BillingManager#callback} by the screen (or
 * start job) that is using billing. The manager calls the first eleven methods: each product's
 * details once loaded, or the store's response code when it offers none; the connection ready;
 * the end of a purchase. The screens name these calls in their own words, so each of those
 * methods hands on to the names that stand for it, and every name does nothing unless overridden.
 */
public interface BillingCallback {
    /** "premium_notes", the one-time premium product. */
    default void onPremiumLoaded(ProductDetails product) {
        onProductDetailsLoaded(product);
        onPriceLoaded(product);
        onLifetimeProduct(product);
        showPlanDetails(product);
    }

    default void onPremiumError(String responseCode) {
    }

    /** "premium_notes_monthly", the monthly subscription. */
    default void onMonthlyLoaded(ProductDetails product) {
        onProductDetails(product);
    }

    default void onMonthlyError(String responseCode) {
        onBillingError(responseCode);
    }

    /** "premium_notes_yearly", the yearly subscription. */
    default void onYearlyLoaded(ProductDetails product) {
        onYearlyProduct(product);
    }

    default void onYearlyError(String responseCode) {
    }

    /** "lifetime_discount", the one-time product on offer. */
    default void onLifetimeLoaded(ProductDetails product) {
        showPlanPrices(product);
        onPurchaseUpdated(product);
    }

    default void onLifetimeError(String responseCode) {
        onPurchaseWarning(responseCode);
    }

    /** The store connection is ready: screens query the product details now. */
    default void onBillingReady() {
        onPurchaseFlowClosed();
        onBillingAction();
        closeScreen();
    }

    /** A premium product was bought. */
    default void onPurchaseSuccess() {
        onPurchaseComplete();
    }

    /** A purchase flow failed, could not start, or was cancelled. */
    default void onPurchaseFailed() {
        onBillingRetry();
        showPurchaseFailure();
    }

    // The screens' names for the calls above.

    default void onProductDetailsLoaded(ProductDetails product) {
    }

    default void onPriceLoaded(ProductDetails product) {
    }

    default void onLifetimeProduct(ProductDetails product) {
    }

    default void showPlanDetails(ProductDetails product) {
    }

    default void onProductDetails(ProductDetails product) {
    }

    default void onYearlyProduct(ProductDetails product) {
    }

    default void showPlanPrices(ProductDetails product) {
    }

    default void onPurchaseUpdated(ProductDetails product) {
    }

    default void onBillingError(String message) {
    }

    default void onPurchaseWarning(String message) {
    }

    default void onPurchaseFlowClosed() {
    }

    default void onBillingAction() {
    }

    default void closeScreen() {
    }

    default void onPurchaseComplete() {
    }

    default void onBillingRetry() {
    }

    default void showPurchaseFailure() {
    }

    // Names the screens give to calls whose answer they leave alone.

    default void onProductDetailsReceived(ProductDetails product) {
    }

    default void onProductDetailsUpdated(ProductDetails product) {
    }

    default void onProductDetailsQueried(ProductDetails product) {
    }

    default void onFirstProductLoaded(ProductDetails product) {
    }

    default void onSecondProductLoaded(ProductDetails product) {
    }

    default void onThirdProductLoaded(ProductDetails product) {
    }

    default void onPlanLoaded(ProductDetails product) {
    }

    default void onPlanRestored(ProductDetails product) {
    }

    default void onAdStarted(ProductDetails product) {
    }

    default void onAdLoaded(ProductDetails product) {
    }

    default void onAdClicked(ProductDetails product) {
    }

    default void onAdClosed(ProductDetails product) {
    }

    default void onQueryError(String message) {
    }

    default void onPurchaseError(String message) {
    }

    default void onConsumeError(String message) {
    }

    default void onConnectionError(String message) {
    }

    default void onPurchaseInfo(String message) {
    }

    default void onPurchaseNotice(String message) {
    }

    default void onPurchaseMessage(String message) {
    }

    default void onAdLoadFailed(String message) {
    }

    default void onAdShowFailed(String message) {
    }

    default void onAdRewardFailed(String message) {
    }

    default void onAdError(String message) {
    }

    default void onAdCompleted() {
    }

    default void onAdImpression() {
    }
}
