package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing's Purchase (Play Billing is not served): a product the user
 * bought. Only a test makes one, through {@link BillingClient#setTestPurchases}.
 */
public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    final String productType;
    volatile boolean acknowledged;

    Purchase(String productType, List<String> products, String purchaseToken) {
        this.productType = productType;
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** A test purchase is always paid: {@link PurchaseState#PURCHASED}. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
