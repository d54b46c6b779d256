/*
 * Lombok data holder for a remotely configured subscription id, expiry and texts.
 */
package com.selmebex.workhours.android.premium.subscription;

@lombok.Data
public class SubscriptionConfiguration {
    String id;
    long availableTill;
    String description;
    String additionalDescription;
}
