/*
 * The trial counts as allowed while the current local time is before the first-run time plus a
 * number of months taken from remote config. For example, with a first run on the 10th and a
 * 2-month trial, agreement holds until the same time of day on the 10th two months later.
 */
package com.selmebex.workhours.core.premium;

import com.selmebex.workhours.core.Policy;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;

import java.util.Date;

import org.joda.time.LocalDateTime;

public class TrialPolicy extends Policy {
    private final ConfigRepository configRepository;
    private final RemoteConfig remoteConfig;

    public TrialPolicy(ConfigRepository configRepository, RemoteConfig remoteConfig) {
        this.configRepository = configRepository;
        this.remoteConfig = remoteConfig;
    }

    @Override
    protected boolean agreement() {
        int trialPeriodDurationMonths = remoteConfig.trialPeriodDurationMonths();
        long firstRunTime = configRepository.appConfiguration().getFirstRunTime();
        // The stored first-run value is read as epoch milliseconds and converted in the default
        // time zone. plusMonths clamps to the end of the month, so a first run on the 31st with
        // one month allowed ends on the last day of the next, shorter month.
        LocalDateTime allowedTime = LocalDateTime.fromDateFields(new Date(firstRunTime)).plusMonths(trialPeriodDurationMonths);
        return LocalDateTime.now().isBefore(allowedTime);
    }
}
