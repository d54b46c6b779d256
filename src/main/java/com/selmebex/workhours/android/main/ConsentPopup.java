/*
 * Requests a fresh ad consent state through the User Messaging Platform and, once it is fetched,
 * shows the consent form if one is required. The consent form step runs only inside the update's
 * success callback, so it never starts before consent info arrives. An update failure only logs
 * its error code and message under the AD_CONSENT tag.
 */
package com.selmebex.workhours.android.main;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selmebex.workhours.Pracomierz;

public class ConsentPopup {

    private final Activity activity;

    public ConsentPopup(Activity activity) {
        this.activity = activity;
    }

    public void process() {
        // Debug settings naming one hashed test device id are built on each call and attached to
        // every request.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("CE9246E5E7A365A2902036DE19DF309C")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        Pracomierz.consentInformation().requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    Log.i("AD_CONSENT", "on consent fetched");
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            (formError) -> {
                                // This completion callback runs whether the form was shown, not
                                // needed or failed. formError is non-null only on failure, so the
                                // first log line appears in every case.
                                Log.i("AD_CONSENT", "on consent given");
                                if (formError != null) {
                                    Log.w("AD_CONSENT", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                                }
                            });
                },
                (formError) -> {
                    Log.w("AD_CONSENT", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                });
    }
}
