/*
 * Supplies a policy whose agreement() answers whether remote configuration reports premium as
 * activated, asking the remote config object on each call instead of keeping the value.
 */
package com.selmebex.workhours.core.premium.policy;

import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.RemoteConfig;

public class RemoteConfigPremiumPolicy extends Policy {

    private final RemoteConfig remoteConfig;

    public RemoteConfigPremiumPolicy(RemoteConfig remoteConfig) {
        super(null);
        this.remoteConfig = remoteConfig;
    }

    @Override
    protected boolean agreement() {
        return remoteConfig.isPremiumActivated();
    }
}
