/*
 * A Policy chain link whose answer is the remote config's ad-display flag, logged under the
 * AdService tag, with the following link passed to the base class.
 */
package com.selmebex.workhours.android.ad.policy;

import android.util.Log;

import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.RemoteConfig;

public class RemoteConfigPolicy extends Policy {

    private final RemoteConfig remoteConfig;

    public RemoteConfigPolicy(RemoteConfig remoteConfig, Policy next) {
        super(next);
        this.remoteConfig = remoteConfig;
    }

    @Override
    protected boolean agreement() {
        boolean bool = remoteConfig.shouldBeAdDisplayed();
        Log.d("AdService", "RemoteConfigPolicy: " + bool);

        return bool;
    }
}
