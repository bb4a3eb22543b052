package com.android.billingclient.api;

/** Stand-in for Google Play Billing (not served): the answer to acknowledging a purchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
