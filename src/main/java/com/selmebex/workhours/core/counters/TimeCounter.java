/*
 * Builds a TimeSheetBundle for one employer over a period from per-day logs and leaves. bundle
 * first pads working days that have no logs with zero-length entries, but only for the
 * EVERY_WORK_DAY norm type. It then configures a TimeBinder from the employer's norm, first-stage
 * duration, night hours and divider choice. Next it feeds the binder each day's logs in date
 * order, then each paid leave grain inside the period, and finally asks it for the bundle. The
 * holiday and leave recognizers created in bundle are shared by the padding step and the binder.
 */
package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.android.leave.Leaves;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveGrain;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.ByNormDivider;
import com.selmebex.workhours.core.time.DayOffRecognizer;
import com.selmebex.workhours.core.time.DefaultHolidayRecognizer;
import com.selmebex.workhours.core.time.LeaveRecognizer;
import com.selmebex.workhours.core.time.TimeBinder;
import com.selmebex.workhours.core.time.WorkedDayByNormDivider;
import com.selmebex.workhours.core.time.WorkingDayByNormDivider;
import com.selmebex.workhours.core.time.model.BindingContext;
import com.selmebex.workhours.core.time.model.BindingInput;
import com.selmebex.workhours.core.time.model.FirstStageDuration;
import com.selmebex.workhours.core.time.model.NightHours;
import com.selmebex.workhours.core.time.model.Norm;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class TimeCounter {

    private final SalaryService salaryService;

    @Inject
    public TimeCounter(SalaryService salaryService) {
        this.salaryService = salaryService;
    }


    public TimeSheetBundle bundle(
            Employer employer,
            Period period,
            Map<LocalDate, List<Log>> logs,
            List<Leave> leaves
    ) {
        final DefaultHolidayRecognizer recognizer = new DefaultHolidayRecognizer();
        final DefaultLeaveRecognizer leaveRecognizer = new DefaultLeaveRecognizer(leaves);

        // Padding must run before binding so the binder sees the filled-in days; the padding works
        // on a new map, so the caller's map is not modified.
        final Map<LocalDate, List<Log>> traceLogs =
                fillMissingDaysByEmptyLogsIfRequired(employer, period, logs, recognizer, leaveRecognizer);


        TimeBinder binder = buildBinder(employer, period, recognizer, leaveRecognizer);

        bindLogs(binder, period, traceLogs);
        bindLeaves(binder, period, leaves);

        return binder.bundle();
    }

    /**
     * Walks the period day by day, so logs reach the binder in date order; map keys outside the
     * period are never bound, and days without an entry are skipped.
     */
    private void bindLogs(TimeBinder binder, Period period, Map<LocalDate, List<Log>> traceLogs) {
        LocalDate d = period.fromLocalDate();
        final LocalDate to = period.toLocalDate();
        // Inclusive of the end date; if the start is after the end, nothing is bound.
        while (d.isBefore(to) || d.isEqual(to)) {

            final List<Log> logs = traceLogs.get(d);

            if (logs != null) {
                binder.bind(log2Period(logs));
            }

            d = d.plusDays(1);

        }
    }

    private TimeBinder buildBinder(
            Employer employer,
            Period period,
            DayOffRecognizer recognizer,
            DefaultLeaveRecognizer leaveRecognizer
    ) {
        final Norm norm = new Norm(employer.getNorm());
        final FirstStageDuration firstStageDuration = new FirstStageDuration(employer.getFirstStageDuration());
        // && binds tighter than ||, so EVERY_WORK_DAY always yields true, while EVERY_WORKED_DAY
        // yields true only when the employer flag is set; e.g. EVERY_WORKED_DAY with the flag off
        // gives false.
        final boolean weekendAndHolidaysIncludes =
                employer.getNormType() == NormType.EVERY_WORK_DAY ||
                        employer.getNormType() == NormType.EVERY_WORKED_DAY && employer.isWeekendAndHolidaysAsOverHours();

        final NightHours nightHours = new NightHours(
                employer.getStartNight().getHour(),
                employer.getStartNight().getMinute(),
                employer.getFinishNight().getHour(),
                employer.getFinishNight().getMinute()
        );


        // The worked-day divider is always built because the working-day divider wraps it; for
        // EVERY_WORKED_DAY it replaces the wrapper as the divider used, and any other norm type
        // keeps the WorkingDayByNormDivider.
        WorkedDayByNormDivider workedDayByNormDivider = new WorkedDayByNormDivider(
                norm, recognizer, weekendAndHolidaysIncludes);
        ByNormDivider byNormDivider = new WorkingDayByNormDivider(norm, workedDayByNormDivider);
        if (NormType.EVERY_WORKED_DAY.equals(employer.getNormType())) {
            byNormDivider = workedDayByNormDivider;
        }

        final BindingContext context = new BindingContext(period);
        return new TimeBinder(context, norm, nightHours, byNormDivider,
                recognizer, leaveRecognizer, firstStageDuration, weekendAndHolidaysIncludes);
    }

    private Map<LocalDate, List<Log>> fillMissingDaysByEmptyLogsIfRequired(Employer employer,
                                                                           Period period,
                                                                           Map<LocalDate, List<Log>> logs,
                                                                           DefaultHolidayRecognizer recognizer,
                                                                           DefaultLeaveRecognizer leaveRecognizer) {
        final HashMap<LocalDate, List<Log>> out = new HashMap<>(logs);
        LocalDate d = period.fromLocalDate();
        final LocalDate to = period.toLocalDate();
        while (d.isBefore(to) || d.isEqual(to)) {

            // The leave check uses the day's local midnight in milliseconds, while the day-off
            // check below uses noon of the same day.
            final LeaveRecognizer.LeaveData leaveData = leaveRecognizer.leaveDataByTime(
                    d.toDate().getTime());

            // A day is padded only when there is no map entry at all; a day mapped to an empty
            // list is left as it is.
            if (employer.getNormType() == NormType.EVERY_WORK_DAY &&
                    out.get(d) == null && !recognizer.isDayOff(d.toLocalDateTime(new LocalTime(12, 0, 0))
                    .toDate().getTime()) && !leaveData.isLeaveDay()) {
                // The default salary is looked up once for each padded day.
                Salary salary = salaryService.defaultSalaryFor(employer.getId());

                // In and out are both 08:00, so the entry adds no worked time; because out is a
                // non-zero timestamp, log2Period still keeps it.
                List<Log> emptyLogs = Collections.singletonList(
                        Log
                                .builder()
                                .salary(salary)
                                .in(d.toLocalDateTime(new LocalTime(8, 0, 0)).toDate().getTime())
                                .out(d.toLocalDateTime(new LocalTime(8, 0, 0)).toDate().getTime())
                                .build()
                );

                out.put(d, emptyLogs);
            }
            d = d.plusDays(1);

        }

        return out;
    }

    /**
     * Logs whose out is 0 are dropped; each remaining log becomes a period from in to out paired
     * with the log, and input order is kept.
     */
    private BindingInput[] log2Period(List<Log> logs) {
        List<BindingInput> result = new ArrayList<>();
        for (Log l : logs) {
            if (l.getOut() != 0) {
                result.add(BindingInput.instance(new Period(l.getIn(), l.getOut()), l));
            }
        }

        return result.toArray(new BindingInput[result.size()]);
    }

    /**
     * Splits leaves into grains, skips NOT_PAID ones, and binds each grain whose date lies in the
     * period. The bound period starts at that date's midnight and lasts getNorm4Holiday added
     * directly in milliseconds; e.g. 28,800,000 gives 00:00 to 08:00.
     */
    private void bindLeaves(TimeBinder binder, Period p, List<Leave> leaves) {
        List<LeaveGrain> gs = Leaves.grainedLeave(leaves);
        for (LeaveGrain lg : gs) {
            if (lg.getLeave().getType() != Leave.Type.NOT_PAID) {
                long d = lg.getDate().toDate().getTime();
                if (p.isContains(lg.getDate())) {
                    binder.bind(BindingInput.instance(new Period(d, d + lg.getLeave().getNorm4Holiday()), lg.getLeave()));
                }
            }
        }
    }
}
