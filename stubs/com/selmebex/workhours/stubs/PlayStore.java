// Stand-in for the store's catalog that the billing stand-in (com.android.billingclient.api.BillingClient) answers
// from: the host puts the subscriptions in it; empty, the store offers none.
package com.selmebex.workhours.stubs;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

public final class PlayStore {
    private static final List<ProductDetails> CATALOG = new ArrayList<>();

    private PlayStore() {
    }

    public static synchronized void addSubscription(ProductDetails subscription) {
        CATALOG.add(subscription);
    }

    public static synchronized void clear() {
        CATALOG.clear();
    }

    /** The catalog's subscriptions with these ids. */
    public static synchronized List<ProductDetails> subscriptions(List<String> ids) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails subscription : CATALOG) {
            if (ids.contains(subscription.getProductId())) found.add(subscription);
        }
        return found;
    }
}
