/*
 * Moves the legacy single Config record into the separate app and profile records. trySplit
 * returns false without writing when appConfiguration() yields a value. Otherwise it reads the
 * legacy record, maps it into both new types, saves each one, reports the new uuid to Analytics
 * and returns true. The mappers read the legacy record's fields directly, so that record must be
 * present.
 */
package com.selmebex.workhours.core.config;

import com.selmebex.workhours.Analytics;

import java.util.UUID;

import javax.inject.Inject;

public class ConfigSplitter {
    private final ConfigRepository configRepository;

    @Inject
    public ConfigSplitter(final ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public boolean trySplit() {
        if (configRepository.appConfiguration() != null) {
            return false;
        }

        final Config oldConfig = configRepository.fetchConfigOld();
        final AppConfiguration appConfig = mapToApp(oldConfig);
        final ProfileConfiguration profileConfig = mapToProfile(oldConfig);
        configRepository.saveConfig(appConfig);
        configRepository.saveConfig(profileConfig);

        Analytics.onConfigSpit(appConfig.getUuid());

        return true;
    }

    private AppConfiguration mapToApp(final Config oldConfig) {
        // Only firstRunTime is carried over. The uuid is newly generated, and the premium and
        // dialog fields keep their builder defaults.
        return AppConfiguration.builder()
                .uuid(UUID.randomUUID().toString())
                .firstRunTime(oldConfig.getFirstRunTime())
                .build();
    }

    private ProfileConfiguration mapToProfile(final Config oldConfig) {
        return ProfileConfiguration.builder()
                .norm(oldConfig.getNorm())
                .normIn(oldConfig.getCountingTimeType() == Config.EVERY_WORK_DAY ? NormType.EVERY_WORK_DAY : NormType.EVERY_WORKED_DAY)
                .startNight(oldConfig.getStartNight())
                .finishNight(oldConfig.getFinishNight())
                .currency(oldConfig.getCurrency())
                .firstStageDuration(oldConfig.getFirstStageDuration())
                .isDoubleStages(oldConfig.isDoubleStages())
                .isWeekendAndHolidaysAsOverHours(oldConfig.isWeekendAndHolidaysAsOverhours())
                .subtractUnderHoursFromOverHours(oldConfig.isSubtractUnderHoursFromOverHours())
                .firstDayOfMonth(oldConfig.getFirstDayOfMonth())
                .timeSpan(oldConfig.getTimeSpan())
                .build();
    }
}
