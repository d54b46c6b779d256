/*
 * Gates actions behind premium status. An action runs directly unless premium is switched on in
 * remote config and the trial period is over. In that case it runs only if a purchase is recorded;
 * otherwise PremiumDialog is shown and the optional unlocker runs instead. The three policies are
 * built once in the constructor and consulted on each call.
 */
package com.selmebex.workhours.core.premium;

import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.android.premium.PremiumDialog;
import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.premium.policy.PremiumPurchasedPolicy;
import com.selmebex.workhours.core.premium.policy.RemoteConfigPremiumPolicy;

import javax.inject.Inject;

public class PremiumService {

    private final Policy premiumPolicy;
    private final Policy remoteConfigPolicy;
    private final Policy trial;
    private final ActualContext actualContext;


    @Inject
    public PremiumService(RemoteConfig remoteConfig, ConfigRepository configRepository, ActualContext actualContext) {
        this.actualContext = actualContext;
        remoteConfigPolicy = new RemoteConfigPremiumPolicy(remoteConfig);
        trial = new TrialPolicy(configRepository, remoteConfig);
        premiumPolicy = new PremiumPurchasedPolicy(configRepository);
    }

    public void perform(Runnable action) {
        takeAnAction(action, null);
    }

    public void perform(Runnable action, Runnable unlocker) {
        takeAnAction(action, unlocker);
    }

    /**
     * Cases: remote premium off, run; premium on and trial still allowed, run; premium on, trial
     * over and purchased, run; premium on, trial over and not purchased, show the dialog and run
     * the unlocker if it is not null. In that last case the action itself never runs.
     */
    private void takeAnAction(Runnable action, Runnable unlocker) {
        if (isPremiumActivatedInRemoteConfig() && !trial.isAllowed()) {
            if (premiumPolicy.isAllowed()) {
                action.run();
            } else {
                // The dialog uses whatever context ActualContext returns at the moment of the
                // call.
                PremiumDialog.instance(actualContext.getContext()).show();
                if (unlocker != null) {
                    unlocker.run();
                }
            }
        } else {
            action.run();
        }
    }

    private boolean isPremiumActivatedInRemoteConfig() {
        return remoteConfigPolicy.isAllowed();
    }
}
