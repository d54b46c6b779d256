/*
 * Expands leave periods into one entry per calendar day and totals leave days per type, using only
 * static methods and no shared state. grainedLeave walks each leave from its start date to its
 * finish date inclusive. It keeps a day if it is a working day, meaning not Saturday, Sunday or a
 * Holidays holiday, or if the leave counts weekends. grainedLeaveWeekendsAlwaysIncluded keeps
 * every day, and byDateEvenIsWeekendNotCounting turns that full list into a date-to-leave map.
 * leaveDetailsIn sums Leave.countDays per type and sorts the totals by the type's priority.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.core.app.Holidays;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveDetails;
import com.selmebex.workhours.core.leave.LeaveGrain;
import com.selmebex.workhours.core.leave.LeavesAmountDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class Leaves {

    public static List<LeaveGrain> grainedLeave(List<Leave> leaves) {
        List<LeaveGrain> collectedDays = new ArrayList<>();
        for (Leave leave : leaves) {
            LocalDate leaveStartThatNeedsCalc = leave.getStartLeave().toLocalDate();
            LocalDate leaveStopThatNeedsCalc = leave.getFinishLeave().toLocalDate();
            // The walk includes both ends. A leave from Friday to Monday visits four days; without
            // weekend counting only Friday and Monday are kept, unless either is a holiday. A
            // finish date before the start date yields no days.
            while (leaveStartThatNeedsCalc.isBefore(leaveStopThatNeedsCalc)
                    || leaveStartThatNeedsCalc.isEqual(leaveStopThatNeedsCalc)) {
                // The two tests cover disjoint cases, so a day is added at most once per leave.
                // Overlapping leaves still each add their own entry for a shared date.
                if (isWeekendOrHolidayAndShouldCountWeekends(leave, leaveStartThatNeedsCalc)
                        || isNotWeekendOrHoliday(leaveStartThatNeedsCalc)) {
                    collectedDays.add(toGrain(leave, leaveStartThatNeedsCalc));
                }
                leaveStartThatNeedsCalc = leaveStartThatNeedsCalc.plusDays(1);
            }
        }
        return collectedDays;
    }

    public static List<LeaveGrain> grainedLeaveWeekendsAlwaysIncluded(List<Leave> leaves) {
        List<LeaveGrain> collectedDays = new ArrayList<>();
        for (Leave leave : leaves) {
            LocalDate leaveStartThatNeedsCalc = leave.getStartLeave().toLocalDate();
            LocalDate leaveStopThatNeedsCalc = leave.getFinishLeave().toLocalDate();
            while (leaveStartThatNeedsCalc.isBefore(leaveStopThatNeedsCalc)
                    || leaveStartThatNeedsCalc.isEqual(leaveStopThatNeedsCalc)) {
                // No filter is applied here, so weekends and holidays appear whatever the leave's
                // weekend setting.
                collectedDays.add(toGrain(leave, leaveStartThatNeedsCalc));
                leaveStartThatNeedsCalc = leaveStartThatNeedsCalc.plusDays(1);
            }
        }
        return collectedDays;
    }

    public static LeavesAmountDetail leaveDetailsIn(List<Leave> leaves) {
        Map<Leave.Type, LeaveDetails> detailsByType = new HashMap<>();
        // Every type is seeded with zero so that the lookup below never returns null, and types
        // without any leave still appear in the result with 0 days.
        for (Leave.Type type : Leave.Type.values()) {
            detailsByType.put(type, new LeaveDetails(type, 0));
        }
        for (Leave leave : leaves) {
            // Totals come from Leave's own day count, not from the per-day entries built above.
            int days = leave.countDays();
            detailsByType.get(leave.getType()).increase(days);
        }

        ArrayList<LeaveDetails> details = new ArrayList<>(detailsByType.values());
        // Sorts by ascending priority. Types with equal priority keep the HashMap's iteration
        // order, which is not defined.
        Collections.sort(details, (LeaveDetails first, LeaveDetails second) -> {
            return Integer.compare(first.getType().getPriority(), second.getType().getPriority());
        });
        return new LeavesAmountDetail(details);
    }

    private static boolean isNotWeekendOrHoliday(LocalDate localDate) {
        return !isWeekend(localDate)
                && !Holidays.isHoliday(localDate);
    }

    /**
     * Holidays are treated the same as weekends: both are kept only when the leave counts
     * weekends.
     */
    private static boolean isWeekendOrHolidayAndShouldCountWeekends(Leave leave, LocalDate localDate) {
        return (Holidays.isHoliday(localDate) || isWeekend(localDate))
                && leave.isCountingWeekends();
    }

    private static LeaveGrain toGrain(Leave leave, LocalDate localDate) {
        return LeaveGrain.builder()
                .date(localDate)
                .leave(leave)
                .build();
    }

    private static boolean isWeekend(LocalDate localDate) {
        return localDate.getDayOfWeek() == DateTimeConstants.SATURDAY
                || localDate.getDayOfWeek() == DateTimeConstants.SUNDAY;
    }

    /**
     * put replaces any earlier entry, so when leaves overlap, the leave that comes later in the
     * input list wins for that date.
     */
    public static Map<LocalDate, Leave> byDateEvenIsWeekendNotCounting(List<Leave> leaves) {
        Map<LocalDate, Leave> collectedDays = new HashMap<>();
        List<LeaveGrain> grains = grainedLeaveWeekendsAlwaysIncluded(leaves);
        for (LeaveGrain grain : grains) {
            collectedDays.put(grain.getDate(), grain.getLeave());
        }
        return collectedDays;
    }
}
