/*
 * Supplies a policy whose agreement() answers whether the repository's app configuration reports
 * premium as purchased, reading the configuration again on every call rather than caching it.
 */
package com.selmebex.workhours.core.premium.policy;

import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.ConfigRepository;

public class PremiumPurchasedPolicy extends Policy {

    private final ConfigRepository configRepository;

    public PremiumPurchasedPolicy(ConfigRepository configRepository) {
        super(null);
        this.configRepository = configRepository;
    }

    @Override
    protected boolean agreement() {
        return configRepository.appConfiguration().isPremiumPurchased();
    }

}
