/*
 * Receives MyBillingClient results: an available offer, an active purchase, or an error message.
 */
package com.selmebex.workhours.android.premium.subscription;

public interface SubscriptionListener {
    void subscriptionNotActiveAndAvailableOffer(SubscriptionOffer offer);
    void subscriptionActive(SubscriptionPurchase purchase);
    void onError(String message);
}
