package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Google Play Billing's BillingClient (Play Billing is not served). It answers as a
 * store where the user has paid nothing: the connection comes up, no product is offered for sale
 * (product details queries answer ITEM_UNAVAILABLE with an empty list, and a purchase flow cannot
 * start), and the user owns no purchase. Only a test's own call to {@link #setTestPurchases} gives
 * the user purchases. Answers come at once, on the calling thread.
 */
public final class BillingClient {
    /** Purchases a test has set, by every client. */
    private static final List<Purchase> purchases = new ArrayList<>();
    /** Connected clients, told when a test sets purchases. */
    private static final List<BillingClient> connected = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook: the user now owns these products of this type (in place of the ones a test set
     * before for that type; none clears them). Like a purchase completed in the store, each
     * connected client's listener gets the new purchases, on the main thread.
     */
    public static void setTestPurchases(String productType, String... productIds) {
        List<Purchase> added = new ArrayList<>();
        for (String productId : productIds) {
            added.add(new Purchase(productType, Collections.singletonList(productId), UUID.randomUUID().toString()));
        }
        List<BillingClient> clients;
        synchronized (purchases) {
            for (int i = purchases.size() - 1; i >= 0; i--) {
                if (purchases.get(i).productType.equals(productType)) {
                    purchases.remove(i);
                }
            }
            purchases.addAll(added);
            clients = new ArrayList<>(connected);
        }
        if (added.isEmpty()) {
            return;
        }
        Runnable deliver = () -> {
            for (BillingClient client : clients) {
                client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(added));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (purchases) {
            ready = true;
            if (!connected.contains(this)) {
                connected.add(this);
            }
        }
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        synchronized (purchases) {
            ready = false;
            connected.remove(this);
        }
    }

    /** No product is offered for sale: every query answers ITEM_UNAVAILABLE with an empty list. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(ready
                ? new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "No product is offered for sale.")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), new ArrayList<>());
    }

    /** The purchases of this type that a test has set; none otherwise. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), new ArrayList<>());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.productType.equals(params.productType)) {
                    owned.add(purchase);
                }
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned);
    }

    /** Nothing is for sale, so no purchase flow starts: the answer is ITEM_UNAVAILABLE. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(ready ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED,
                "No product is offered for sale.");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code, ""));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
