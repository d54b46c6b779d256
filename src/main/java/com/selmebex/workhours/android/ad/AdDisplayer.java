package com.selmebex.workhours.android.ad;

import android.app.Activity;

/**
 * Shows an interstitial ad when one is due; afterAd runs once the ad is closed, or at once when
 * none is shown.
 */
public interface AdDisplayer {

    void show(Activity activity, Runnable afterAd);

    default void show(Activity activity) {
        show(activity, () -> {});
    }
}
