/*
 * Builds a SubscriptionOffer from the first product the billing library returned. The token and
 * price come from that product's first offer and its first pricing phase, and the descriptions and
 * availability come from the SubscriptionConfiguration.
 */
package com.selmebex.workhours.android.premium.subscription;

import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.Objects;

public class SubscriptionOfferBuilder {

    private final SubscriptionConfiguration subscriptionConfiguration;
    private final ProductDetails productDetails;
    public SubscriptionOfferBuilder(final SubscriptionConfiguration config, final List<ProductDetails> productDetailsList) {
        this.subscriptionConfiguration = config;
        // Only the first list entry is kept. An empty list makes get throw
        // IndexOutOfBoundsException here, before build can run.
        this.productDetails = productDetailsList.get(0);
    }

    public SubscriptionOffer build() {
        if (Objects.isNull(productDetails)) {
            throw new RuntimeException();
        }
        // Each missing piece ends the build with a bare RuntimeException instead of a partially
        // filled offer.
        final List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
        if (Objects.isNull(subscriptionOfferDetailsList)) {
            throw new RuntimeException();
        }
        final ProductDetails.SubscriptionOfferDetails offerDetails = subscriptionOfferDetailsList.get(0);
        if (Objects.isNull(offerDetails)) {
            throw new RuntimeException();
        }

        // The price shown is that of the first pricing phase in the list, so an offer with several
        // phases shows only the first phase's price.
        return new SubscriptionOffer(productDetails, offerDetails.getOfferToken(), productDetails.getName(), subscriptionConfiguration.getDescription(),
                subscriptionConfiguration.getAdditionalDescription(), subscriptionConfiguration.getAvailableTill(),
                offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
    }
}
