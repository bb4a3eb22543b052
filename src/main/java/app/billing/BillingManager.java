package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.emoji.TaskRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's billing: one store connection for the process, the product details and prices the
 * premium screens show, and the listener of the screen in use ({@link #callback}). Product
 * details are routed to the cache and the callback by {@link TaskRunnable} kind 5.
 */
public final class BillingManager {
    /** The products that make the user premium. */
    public static final List<String> PREMIUM_PRODUCTS =
            Arrays.asList("premium_notes", "premium_notes_monthly", "premium_notes_yearly", "lifetime_discount");

    public static BillingCallback callback;
    public static ProductDetails premiumProduct;
    public static ProductDetails monthlyProduct;
    public static ProductDetails yearlyProduct;
    public static ProductDetails lifetimeProduct;
    public static String monthlyPrice;
    public static String yearlyPrice;
    public static String lifetimePrice;

    private static BillingClient client;

    private BillingManager() {
    }

    /** Connects to the store (once per process) and tells the callback when it is ready. */
    public static synchronized void connect(Context context) {
        if (client == null) {
            client = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(BillingManager::onPurchasesUpdated)
                    .enablePendingPurchases()
                    .build();
        }
        if (client.isReady()) {
            notifyReady();
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    notifyReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private static void notifyReady() {
        BillingCallback listener = callback;
        if (listener != null) {
            listener.onBillingReady();
        }
    }

    /** Asks the store for the four products; each answer is routed on the activity's UI thread. */
    public static void queryProductDetails(Activity activity) {
        query(activity, "premium_notes", BillingClient.ProductType.INAPP);
        query(activity, "premium_notes_monthly", BillingClient.ProductType.SUBS);
        query(activity, "premium_notes_yearly", BillingClient.ProductType.SUBS);
        query(activity, "lifetime_discount", BillingClient.ProductType.INAPP);
    }

    private static void query(Activity activity, String productId, String productType) {
        BillingClient store = client;
        if (store == null) {
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType(productType).build();
        store.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (billingResult, details) -> activity.runOnUiThread(new TaskRunnable(productId, 5, details, billingResult)));
    }

    /** Starts the store's purchase flow for the product (a subscription with its first offer). */
    public static void launchPurchase(ProductDetails product, Activity activity) {
        BillingClient store = client;
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product);
        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            params.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingResult result = store == null ? null : store.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        BillingCallback listener = callback;
        if ((result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) && listener != null) {
            listener.onPurchaseFailed();
        }
    }

    /** A bought premium product is acknowledged and reported as a success; anything else fails. */
    private static void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingCallback listener = callback;
        boolean bought = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && !Collections.disjoint(purchase.getProducts(), PREMIUM_PRODUCTS)) {
                    bought = true;
                    if (!purchase.isAcknowledged()) {
                        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                        });
                    }
                }
            }
        }
        if (listener != null) {
            if (bought) {
                listener.onPurchaseSuccess();
            } else {
                listener.onPurchaseFailed();
            }
        }
    }

    /**
     * The ids of the products the user has bought, one-time and subscriptions, as the store answers
     * on the connection (null when not connected or when a query is not answered OK). Waits for the
     * store: call it off the main thread.
     */
    public static Set<String> ownedProducts() throws InterruptedException {
        Set<String> owned = Collections.synchronizedSet(new HashSet<>());
        BillingClient store = client;
        if (store == null || !store.isReady()) {
            return null;
        }
        String[] types = {BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS};
        CountDownLatch answered = new CountDownLatch(types.length);
        boolean[] failed = {false};
        for (String type : types) {
            store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (billingResult, purchases) -> {
                failed[0] |= billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK;
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        owned.addAll(purchase.getProducts());
                    }
                }
                answered.countDown();
            });
        }
        return answered.await(30, TimeUnit.SECONDS) && !failed[0] ? owned : null;
    }
}
