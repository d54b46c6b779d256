/*
 * Immutable value, built through a builder, that pairs a billing product and its offer token with
 * display texts, an availability value and a formatted price.
 */
package com.selmebex.workhours.android.premium.subscription;

import com.android.billingclient.api.ProductDetails;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class SubscriptionOffer {

    ProductDetails productDetails;
    String offerToken;
    String name;
    String description;
    String additionalDescription;
    long availableTill;
    String formattedPrice;
}
