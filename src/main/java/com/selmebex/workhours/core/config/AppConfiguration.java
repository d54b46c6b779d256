/*
 * Immutable app-wide settings record. Builder defaults (a random uuid, zero timestamps, false
 * flags) apply only to fields the builder leaves unset, and toBuilder copies an instance so that
 * single fields can be changed.
 */
package com.selmebex.workhours.core.config;

import java.util.UUID;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class AppConfiguration {
    @Builder.Default
    private String uuid = UUID.randomUUID().toString();
    @Builder.Default
    private long firstRunTime = 0L;
    @Builder.Default
    private long premiumExpiryDate = 0L;
    @Builder.Default
    private boolean premiumPurchased = false;
    @Builder.Default
    private boolean startTrialDialogWasDisplayed = false;
    @Builder.Default
    private boolean endTrialDialogWasDisplayed = false;
}
