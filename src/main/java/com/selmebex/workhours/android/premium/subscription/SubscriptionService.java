/*
 * Injectable source of MyBillingClient instances: it passes each one the caller's context and
 * listener together with the injected RemoteConfig.
 */
package com.selmebex.workhours.android.premium.subscription;

import android.content.Context;

import com.selmebex.workhours.core.config.RemoteConfig;

import javax.inject.Inject;

public class SubscriptionService {

    private final RemoteConfig remoteConfig;

    @Inject
    public SubscriptionService(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Each call builds a new client, and nothing is cached here.
     */
    public MyBillingClient produceClient(Context context, SubscriptionListener subscriptionListener) {
        return new MyBillingClient(context, subscriptionListener, remoteConfig);
    }
}
