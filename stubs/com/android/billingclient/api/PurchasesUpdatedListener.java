package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (not served): told of purchases the store completes. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
