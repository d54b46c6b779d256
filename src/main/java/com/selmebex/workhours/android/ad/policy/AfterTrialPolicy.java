/*
 * Decides whether the trial period is over by adding the remotely configured number of months to
 * the stored first-run time and checking that the current local time lies after that point. It is
 * one link of a Policy chain, and the following link is handed to the base class.
 */
package com.selmebex.workhours.android.ad.policy;

import android.util.Log;

import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;

import java.util.Date;

import org.joda.time.LocalDateTime;

public class AfterTrialPolicy extends Policy{

    private final ConfigRepository configRepository;
    private final RemoteConfig remoteConfig;

    public AfterTrialPolicy(ConfigRepository configRepository, RemoteConfig remoteConfig, Policy next) {
        super(next);
        this.configRepository = configRepository;
        this.remoteConfig = remoteConfig;
    }

    @Override
    protected boolean agreement() {
        int trialPeriodDurationMonths = remoteConfig.trialPeriodDurationMonths();

        long firstRunTime = configRepository.appConfiguration().getFirstRunTime();
        // The first-run value is read as epoch milliseconds and converted in the device's default
        // zone; Joda's plusMonths clamps to the month end, so a first run on the 31st plus one
        // month lands on the last day of a shorter month.
        LocalDateTime date = LocalDateTime
                .fromDateFields(new Date(firstRunTime))
                .plusMonths(trialPeriodDurationMonths);
        // The check is strict: at the exact end instant it still returns false.
        boolean bool = LocalDateTime.now().isAfter(date);

        Log.d("AdService", "AfterTrialPolicy: " + bool);

        return bool;
    }
}
