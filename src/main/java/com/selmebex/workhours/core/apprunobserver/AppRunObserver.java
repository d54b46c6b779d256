/*
 * Counts app launches and decides when the subscription popup should be shown, keeping a launch
 * counter, a randomly chosen threshold and a show flag in Preferences. After start() subscribes it
 * to APP_RUN, each launch calls onEvent. That call either raises the flag and picks a new
 * threshold, or increments the counter and may force the popup on the offer's final day.
 */
package com.selmebex.workhours.core.apprunobserver;

import android.util.Log;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.premium.subscription.SubscriptionConfiguration;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.update.Events;
import com.selmebex.workhours.core.update.Observer;
import com.selmebex.workhours.core.update.Subject;

import java.util.Date;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

@Singleton
public class AppRunObserver implements Observer {

    private static final int MIN = 15;
    private static final int MAX = 50;
    private final Subject subject;
    private final Preferences preferences;
    private final RemoteConfig remoteConfig;

    @Inject
    public AppRunObserver(Subject subject, Preferences preferences, RemoteConfig remoteConfig) {
        this.subject = subject;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Registers this observer for APP_RUN so that launch events reach onEvent.
     */
    public void start() {
        subject.subscribe(Events.APP_RUN, this);
    }

    @Override
    public void onEvent() {
        int ammountOfRunApp = preferences.appRunAmount();
        int nextPopupDisplay = preferences.nextSubscriptionPopupDisplay();
        Log.d("AppRunObserver", String.format("ammountOfRunApp %d, nextPopupDisplay %d", ammountOfRunApp, nextPopupDisplay));
        // Threshold reached: with a threshold of 20, a counter of 20 resets to 0, a new threshold
        // in 15..50 is stored and the popup flag is set.
        if (ammountOfRunApp >= nextPopupDisplay) {
            preferences.setAppRunAmount(0);
            int next = generateNextDisplay();
            Log.d("AdDisplayedObserver", "Next popup display wil be in " + next);
            preferences.setNextSubscriptionPopupDisplay(next);
            preferences.setShouldShowSubscriptionPopup(true);
        } else {
            // Below the threshold the counter moves up by one, so 5 becomes 6, and the remote
            // offer configuration for the app's language is then checked.
            preferences.setAppRunAmount(ammountOfRunApp + 1);
            SubscriptionConfiguration config = remoteConfig.subscriptionConfiguration(Pracomierz.labelProvider().getString(R.string.app_language_resources));
            // Force the popup once on the last day of the offer
            if (LocalDate.now().isEqual(LocalDate.fromDateFields(new Date(config.getAvailableTill()))) && !LocalDate.now().isEqual(LocalDate.fromDateFields(new Date(preferences.getLastForceShowSubscription())))) {
                preferences.setShouldShowSubscriptionPopup(true);
                preferences.setLastForceShowSubscriptionTimestamp();
            }
        }
    }

    // Random value between MIN and MAX, both inclusive
    private static int generateNextDisplay() {
        // nextInt(36) yields 0..35, so adding 15 gives 15..50.
        return new Random().nextInt(MAX - MIN + 1) + MIN;
    }
}
