/*
 * Reads app settings from Firebase Remote Config, returning plain flags and numbers directly and
 * decoding JSON-valued keys into configuration objects with the injected Gson. No values are
 * cached here; each accessor queries Remote Config on every call, so results follow whatever
 * values it currently serves.
 */
package com.selmebex.workhours.core.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.ad.AdsConfiguration;
import com.selmebex.workhours.android.ad.FreeClicks;
import com.selmebex.workhours.android.competition.CompetitionConfiguration;
import com.selmebex.workhours.android.premium.subscription.SubscriptionConfiguration;

import javax.inject.Inject;

public class RemoteConfig {

    /**
     * Remote Config keys; the three subscription keys are language variants chosen by
     * subscriptionConfiguration.
     */
    private static final String IS_PREMIUM_ACTIVATED = "isPremiumActivated";
    private static final String ADS_PER_HOUR = "adsPerHour";
    private static final String SHOULD_BE_AD_DISPLAYED = "shouldBeAdDisplayed";
    private static final String ACTIVE_SUBSCRIPTIONS_JSON = "subscriptionConfiguration_v1";
    private static final String ACTIVE_SUBSCRIPTIONS_EN_JSON = "subscriptionConfiguration_v1_en";
    private static final String ACTIVE_SUBSCRIPTIONS_UK_JSON = "subscriptionConfiguration_v1_uk";
    private static final String TRIAL_PERIOD_DURATION_MONTHS = "trialPeriodDurationMonths";
    private static final String CURRENT_VERSION = "currentVersion";
    private static final String NEXT_RATE_TIMESTAMP = "nextRateAppTimestamp";

    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final Gson gson;

    @Inject
    public RemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.gson = gson;
    }

    public boolean isPremiumActivated() {
        return firebaseRemoteConfig.getBoolean(IS_PREMIUM_ACTIVATED);
    }

    public int adsPerHour() {
        // The long is narrowed by a cast, so a value outside int range wraps instead of failing;
        // the same holds for trialPeriodDurationMonths.
        return (int) firebaseRemoteConfig.getLong(ADS_PER_HOUR);
    }

    public int trialPeriodDurationMonths() {
        return (int) firebaseRemoteConfig.getLong(TRIAL_PERIOD_DURATION_MONTHS);
    }

    public boolean shouldBeAdDisplayed() {
        return firebaseRemoteConfig.getBoolean(SHOULD_BE_AD_DISPLAYED);
    }

    public long currentAppVersion() {
        return firebaseRemoteConfig.getLong(CURRENT_VERSION);
    }

    public SubscriptionConfiguration subscriptionConfiguration(String currentLanguageCode) {
        final String configKey;
        // Calling equals on the argument makes a null language code throw NullPointerException;
        // "pl" maps to the unsuffixed key, "uk" to its own key, and any other code, such as "de",
        // falls back to the English key.
        if (currentLanguageCode.equals("pl")) {
            configKey = ACTIVE_SUBSCRIPTIONS_JSON;
        } else if (currentLanguageCode.equals("uk")) {
            configKey = ACTIVE_SUBSCRIPTIONS_UK_JSON;
        } else {
            configKey = ACTIVE_SUBSCRIPTIONS_EN_JSON;
        }

        String subscriptionsPricesJson = firebaseRemoteConfig.getString(configKey);

        // Unlike the methods below this has no catch, so malformed JSON propagates Gson's
        // exception and a null result reaches the caller unchanged.
        return gson.fromJson(subscriptionsPricesJson, SubscriptionConfiguration.class);
    }

    public long nextRateAppTimestamp() {
        return firebaseRemoteConfig.getLong(NEXT_RATE_TIMESTAMP);
    }

    public AdsConfiguration adsConfiguration() {
        try {
            String adsConfigurationJson = firebaseRemoteConfig.getString("adsConfiguration");
            AdsConfiguration adsConfiguration = gson.fromJson(adsConfigurationJson, AdsConfiguration.class);
            // A null decode is reported to Crashlytics with the raw JSON before falling back; an
            // exception yields the same fallback silently through the catch below.
            if (adsConfiguration == null) {
                Pracomierz.crashlytics().recordException(new MissingAdsConfigurationInRemote(adsConfigurationJson));
                return new AdsConfiguration(new FreeClicks(1, 60000));
            }
            return adsConfiguration;
        } catch (Exception e) {
            return new AdsConfiguration(new FreeClicks(1, 60000));
        }
    }

    public CompetitionConfiguration competitionConfiguration() {
        try {
            String competitionConfigurationJson = firebaseRemoteConfig.getString("competitionConfiguration");
            return gson.fromJson(competitionConfigurationJson, CompetitionConfiguration.class);
        } catch (Exception e) {
            // Any read or parse failure becomes null, and a null decode is also returned as is, so
            // callers must handle a missing competition configuration.
            return null;
        }
    }
}
