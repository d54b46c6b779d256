/*
 * Builds a period summary for one employer. It looks up the employer, groups the logs by day, asks
 * TimeCounter for time sheets and SalaryCounter for salary data, then picks one variant of each by
 * the employer's norm type and under-hours setting. prepareData turns the chosen projections into
 * formatted strings in InfoData, while the public infoProjections returns the raw pair. Durations
 * stay long values in the norm's unit, which getNormInHours treats as milliseconds, until they are
 * formatted.
 */
package com.selmebex.workhours.core.info;

import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.SalaryDataProjectionBundle;
import com.selmebex.workhours.core.counters.SalaryProjection;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.counters.WorkDaysCounter;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.TimeProjection;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class InfoService {

    private final TimeCounter timeCounter;
    private final SalaryCounter salaryCounter;
    private final Formatter formatter;
    private final EmployersRepository employersRepository;

    @Inject
    public InfoService(TimeCounter timeCounter, SalaryCounter salaryCounter, Formatter formatter, EmployersRepository employersRepository) {
        this.timeCounter = timeCounter;
        this.salaryCounter = salaryCounter;
        this.formatter = formatter;
        this.employersRepository = employersRepository;
    }

    /**
     * period bounds the logged time and salary, while workDayCountPeriod drives the work-day count
     * and the hour norm, and is also passed to the salary counter as its norm period.
     */
    public InfoData prepareData(EmployerId employerId,
                                Period period,
                                Period workDayCountPeriod,
                                List<Log> logs,
                                List<Leave> leaves) {

        final Employer employer = employersRepository.findById(employerId.getId());
        final Map<LocalDate, List<Log>> logsMap = Logs.mapLogsByDayDate(logs);
        final InfoProjections infoProjections = infoProjections(employer,
                period,
                workDayCountPeriod,
                logsMap,
                leaves);

        TimeProjection timeProjection = infoProjections.getTimeProjection();
        SalaryProjection salaryProjection = infoProjections.getSalaryProjection();

        double normInHours = getNormInHours(employer.getNorm(), workDayCountPeriod);

        long overTime = timeProjection.getOverDuration();

        // Paid and health leave are summed, so both count toward leave hours and holiday days and
        // both are taken out of the average.
        long leaveDuration = timeProjection.getPaidLeave() + timeProjection.getHealthLeave();
        long holidayDays = getHolidaysDays(employer, leaveDuration);

        long averageTime = getAverageTime(timeProjection, leaveDuration, logsMap);
        int workDaysInMonth = WorkDaysCounter.countWorkDays(workDayCountPeriod);


        // Advances are subtracted before formatting, so this value goes negative when advances
        // exceed the additional pay.
        String additionalMinusAdvances = formatter.formatSalary(salaryProjection.getAdditional() - salaryProjection.getAdvanced());

        // Only EVERY_WORK_DAY marks the norm as visible, but the hour and day norms are still
        // filled in for every norm type.
        return InfoData.builder()
                .isNormVisible(NormType.EVERY_WORK_DAY.equals(employer.getNormType()))
                .wholeHours(TimesUtils.durationShortString(timeProjection.duration()))
                .overHours(TimesUtils.durationString(overTime))
                .averageTime(TimesUtils.durationString(averageTime))
                .holidayDays(Long.toString(holidayDays))
                .holidayTime(TimesUtils.durationOnlyHoursString(leaveDuration))
                .hourNormInMonth(formatter.timeSuffix(normInHours))
                .dayNormInMonth(Integer.toString(workDaysInMonth))
                .holidaySalary(formatter.formatSalary(salaryProjection.leaveSalary()))
                .wholeSalary(formatter.formatSalary(salaryProjection.wholeSalary()))
                .overSalary(formatter.formatSalary(salaryProjection.overSalary()))
                .baseSalary(formatter.formatSalary(salaryProjection.normSalary()))
                .additional(additionalMinusAdvances)
                .build();

    }

    /**
     * For callers that need the unformatted projections; it does the same employer lookup and day
     * grouping as prepareData.
     */
    public InfoProjections infoProjections(EmployerId employerId, Period period, Period normPeriod, List<Log> logs, List<Leave> leaves) {
        Employer employer = employersRepository.findById(employerId.getId());
        Map<LocalDate, List<Log>> logsMap = Logs.mapLogsByDayDate(logs);
        return infoProjections(employer, period, normPeriod, logsMap, leaves);
    }

    private InfoProjections infoProjections(Employer employer,
                                            Period period,
                                            Period normPeriod,
                                            Map<LocalDate, List<Log>> logsMap,
                                            List<Leave> leaves) {
        // Time sheets are built only from the per-day log map over period; normPeriod reaches only
        // the salary counter.
        TimeSheetBundle timeSheetBundle = timeCounter.bundle(employer,
                period,
                logsMap,
                leaves);
        // Salary data is computed from the time sheet bundle, so it must come after the bundle is
        // built.
        SalaryDataProjectionBundle salaryDataProjectionBundle = salaryCounter.salaryDataProjection(employer.getId(),
                period,
                normPeriod,
                timeSheetBundle);

        TimeProjection timeProjection = prepareTimeSheet(employer, timeSheetBundle);
        SalaryProjection salaryProjection = prepareSalaryProjection(employer, salaryDataProjectionBundle);

        return new InfoProjections(timeProjection, salaryProjection);
    }

    /**
     * Returns the subtracted projection unless the norm type is EVERY_WORKED_DAY and under-hours
     * are kept apart from over-hours. It matches prepareTimeSheet, so time and salary always come
     * from the same variant.
     */
    private static SalaryProjection prepareSalaryProjection(Employer employer, SalaryDataProjectionBundle salaryBundle) {
        if (NormType.EVERY_WORKED_DAY.equals(employer.getNormType())) {
            if (employer.isSubtractUnderHoursFromOverHours()) {
                return salaryBundle.getSubtracted();
            } else {
                return salaryBundle.getNormal();
            }
        } else {
            //default
            return salaryBundle.getSubtracted();
        }
    }

    /**
     * Average per logged day is (total duration minus leave) / number of days with logs. For
     * example, 30 h total, 8 h leave and 11 logged days give 2 h. With no logged days it returns 0
     * instead of dividing by zero.
     */
    private long getAverageTime(TimeProjection timeProjection, long leaveDuration, Map<LocalDate, List<Log>> logsMap) {
        int countedDays = logsMap.size();
        if (countedDays == 0) {
            return 0L;
        } else {
            return (timeProjection.duration() - leaveDuration) / countedDays;
        }
    }

    /**
     * Counts whole leave days as leave duration divided by the daily norm, truncated: 20 h of
     * leave with an 8 h norm gives 2. A zero norm makes the long division throw
     * ArithmeticException, which yields 0.
     */
    private long getHolidaysDays(Employer employer, long leaveDuration) {
        try {
            return leaveDuration / (employer.getNorm());
        } catch (ArithmeticException ae) {
            return 0L;
        }
    }

    /**
     * Multiplies the per-day norm by the work days in period, then divides by 3,600,000 ms per
     * hour. The double literal keeps fractions, so a 7.5 h norm (27,000,000 ms) over 21 days gives
     * 157.5.
     */
    private double getNormInHours(long norm, Period period) {
        long normInMillis = norm * WorkDaysCounter.countWorkDays(period);
        return normInMillis / (60 * 60 * 1000d);
    }

    /**
     * Uses the same variant rule as prepareSalaryProjection: normal sheets only for
     * EVERY_WORKED_DAY without subtraction, otherwise subtracted sheets.
     */
    private TimeProjection prepareTimeSheet(Employer employer, TimeSheetBundle timeSheetsByTypes) {
        if (NormType.EVERY_WORKED_DAY.equals(employer.getNormType())) {
            if (employer.isSubtractUnderHoursFromOverHours()) {
                //sub
                return timeSheetsByTypes.subtracted().projection();
            } else {
                //normal
                return timeSheetsByTypes.normal().projection();
            }
        } else {
            //default
            return timeSheetsByTypes.subtracted().projection();
        }
    }

}
