/*
 * Gates ads on two policies and moves one interstitial through load, show and close.
 * tryDoAdRequest fills the interstitialAd field, show empties it and gives the ad a close
 * listener, and the attempt count and last-display time kept in Preferences decide which actions
 * are free. show can display an ad only after a request has finished loading; until then it just
 * runs afterAd.
 */
package com.selmebex.workhours.android.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selmebex.workhours.android.ad.policy.AfterTrialPolicy;
import com.selmebex.workhours.android.ad.policy.RemoteConfigPolicy;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.premium.policy.PremiumPurchasedPolicy;
import com.selmebex.workhours.core.update.Events;
import com.selmebex.workhours.core.update.Subject;

import javax.inject.Inject;

/**
 * Ads are allowed when remote config wants them, the trial is over and premium is not bought. An
 * interstitial is loaded on request and shown on an action once the free clicks are used up.
 */
public class AdService {

    private static final String TAG = "AdService";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private final Context context;
    private final RemoteConfig remoteConfig;
    private final Preferences preferences;
    private final Subject subject;
    private final Policy adPolicy;
    private final Policy premiumPolicy;
    private InterstitialAd interstitialAd;

    @Inject
    public AdService(Context context, ConfigRepository configRepository, RemoteConfig remoteConfig,
                     Preferences preferences, Subject subject) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.subject = subject;
        this.adPolicy = new RemoteConfigPolicy(remoteConfig, new AfterTrialPolicy(configRepository, remoteConfig, null));
        this.premiumPolicy = new PremiumPurchasedPolicy(configRepository);
    }

    private boolean adsAllowed() {
        // Ads need adPolicy to allow them and premiumPolicy to return false; both interstitials
        // and banners depend on this.
        return adPolicy.isAllowed() && !premiumPolicy.isAllowed();
    }

    public void tryDoAdRequest() {
        // A new load starts only when no ad is loaded or loading, so repeated calls while one is
        // pending do nothing; an ad that failed to load is neither, so the next call replaces it.
        if (!adsAllowed() || (interstitialAd != null && (interstitialAd.isLoaded() || interstitialAd.isLoading()))) {
            return;
        }
        Log.d(TAG, "Interstitial requested");
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(Runnable requestBanner) {
        if (adsAllowed()) {
            requestBanner.run();
        }
    }

    /**
     * Hands out show as an AdDisplayer, so callers never touch the ad field.
     */
    public AdDisplayer adDisplayer() {
        return this::show;
    }

    private void show(Activity activity, Runnable afterAd) {
        // Order matters: isFreeClick writes to Preferences, and by short-circuit it runs only for
        // a live activity with ads allowed, yet before the loaded check, so an action can use up a
        // free slot even when no ad is ready.
        if (activity == null || activity.isFinishing() || !adsAllowed() || isFreeClick()
                || interstitialAd == null || !interstitialAd.isLoaded()) {
            afterAd.run();
            return;
        }
        InterstitialAd ad = interstitialAd;
        // Cleared before showing so the same ad is not shown twice and the next tryDoAdRequest
        // loads a fresh one.
        interstitialAd = null;
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                afterAd.run();
            }
        });
        // Resets the free-click count and starts the timeout window that isFreeClick measures.
        preferences.setAdAttempts(0);
        preferences.setLastAdDisplayedTimestamp(System.currentTimeMillis());
        ad.show();
        subject.informObservers(Events.AD_DISPLAYED);
    }

    /**
     * After an ad, the first amount clicks are free, and so is every click within timeout ms.
     */
    private boolean isFreeClick() {
        FreeClicks freeClicks = remoteConfig.adsConfiguration().getFreeClicks();
        int usedClicks = preferences.getAdAttempts();
        if (usedClicks < freeClicks.getAmount()) {
            preferences.setAdAttempts(usedClicks + 1);
            return true;
        }
        // Example with amount 3 and timeout 60000: after an ad, three actions raise the count to 3
        // and are free; the fourth reaches here and is free only if under 60 s have passed since
        // that ad.
        return System.currentTimeMillis() - preferences.getLastAdDisplayedTimestamp() < freeClicks.getTimeout();
    }
}
