/*
 * Builds Day objects, either for one date or for every date in a Period. Each day gets its
 * day-of-month number as its title, a type from the holiday table and the weekday, and a flag set
 * when the date is today.
 */
package com.selmebex.workhours.core.context;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.app.Holidays;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public final class DayCreator {

    @Inject
    public DayCreator() {}

    public Day createFor(LocalDate date) {
        return new Day(Integer.toString(date.getDayOfMonth()), resolveType(date), date, isCurrentDay(date));
    }

    /**
     * Includes both end dates: a period from the 1st to the 3rd of a month yields three Days. If
     * the start date is after the end date, the loop never runs and the list is empty.
     */
    public List<Day> createFor(Period period) {
        TimeCalendar calendar = new TimeCalendar(period.from());
        LocalDate periodEnd = period.toLocalDate();
        LocalDate currentDate = LocalDate.fromCalendarFields(calendar);
        List<Day> days = new ArrayList<>();
        while (currentDate.isBefore(periodEnd) || currentDate.isEqual(periodEnd)) {
            days.add(createFor(currentDate));
            currentDate = currentDate.plusDays(1);
        }
        return days;
    }

    private static boolean isCurrentDay(LocalDate date) {
        return date.isEqual(LocalDate.now());
    }

    /**
     * The holiday check comes first, so a holiday falling on a Saturday or Sunday is typed
     * HOLIDAY, not WEEKEND.
     */
    private Day.Type resolveType(LocalDate date) {
        if (Holidays.isHoliday(date.toDate().getTime())) return Day.Type.HOLIDAY;
        switch (date.getDayOfWeek()) {
            case DateTimeConstants.SATURDAY:
                return Day.Type.WEEKEND;
            case DateTimeConstants.SUNDAY:
                return Day.Type.WEEKEND;
        }
        return Day.Type.WEEK;
    }
}
