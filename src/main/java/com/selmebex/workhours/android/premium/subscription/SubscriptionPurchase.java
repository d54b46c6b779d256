/*
 * Wraps a billing Purchase and exposes its purchase token through a delegating getter.
 */
package com.selmebex.workhours.android.premium.subscription;

import com.android.billingclient.api.Purchase;

import lombok.Value;

@Value
public class SubscriptionPurchase {

    Purchase purchase;

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }
}
