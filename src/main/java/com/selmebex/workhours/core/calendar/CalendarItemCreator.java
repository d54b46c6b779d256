/*
 * Lays out the full cell list for a calendar grid: a row of weekday heading cells, empty cells for
 * the leading days of the previous month, the given current-period items, then empty cells from
 * the next month until a target count is reached. createCalendarItemsDays drives the steps in that
 * fixed order, each appending to the same result list.
 */
package com.selmebex.workhours.core.calendar;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.app.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

class CalendarItemCreator {

    @Inject
    public CalendarItemCreator() {
    }

    /**
     * The input list must not be empty, since get(0) fails on an empty list; its first item's date
     * anchors both paddings. datesSpanQty is the total cell count, heading cells included.
     */
    public List<CalendarItem> createCalendarItemsDays(List<CalendarItem> currentMonthCalendarItems, int datesSpanQty) {
        LocalDate firstCurrentMonthDayDate =  currentMonthCalendarItems.get(0).getDay().getDate();
        List<CalendarItem> result = new ArrayList<>();
        appendTitles(result);
        appendPreviousMonthDays(result, firstCurrentMonthDayDate);
        result.addAll(currentMonthCalendarItems);
        appendDaysFromNextMonth(result, firstCurrentMonthDayDate, datesSpanQty);
        return result;
    }

    /**
     * Adds one LABEL cell per entry of SHORT_NAMES_OF_WEEK_DAYS, in that order, with the text
     * looked up through the label provider.
     */
    private void appendTitles(List<CalendarItem> acc) {
        for(Constants.DayOfWeek dayOfWeek: Constants.SHORT_NAMES_OF_WEEK_DAYS) {
            acc.add(
                    CalendarItem.builder()
                    .type(CalendarItem.Type.LABEL)
                    .title(Pracomierz.labelProvider().getString(Pracomierz.labelProvider().dayOfWeekShortLabel(dayOfWeek)))
                    .build()
            );
        }
    }

    private void appendPreviousMonthDays(List<CalendarItem> acc, LocalDate calendarStartDate) {
        LocalDate lastSundayInPreviousMonth = calendarStartDate.minusDays(1);
        List<CalendarItem> daysFromPreviousMonth = new ArrayList<>();
        // Walks back from the day before the start until a Sunday, which is not added. A Wednesday
        // start adds Tuesday and Monday; a Monday start adds nothing.
        boolean isPresenceOfSundayInPreviousMonth = lastSundayInPreviousMonth.getDayOfWeek() != DateTimeConstants.SUNDAY;
        if (isPresenceOfSundayInPreviousMonth) {
            do {
                daysFromPreviousMonth.add(createEmptyCalendarItem(lastSundayInPreviousMonth));
                lastSundayInPreviousMonth = lastSundayInPreviousMonth.minusDays(1);
            } while (lastSundayInPreviousMonth.getDayOfWeek() != DateTimeConstants.SUNDAY);
        }
        // Days were collected walking backwards, so reversing puts them in ascending date order
        // before they are appended.
        Collections.reverse(daysFromPreviousMonth);
        acc.addAll(daysFromPreviousMonth);
    }

    /**
     * Padding cell with no day or details; its title is only the day-of-month number, e.g. "30".
     */
    private CalendarItem createEmptyCalendarItem(LocalDate date) {
        return CalendarItem.builder().title(Integer.toString(date.getDayOfMonth())).type(CalendarItem.Type.NONE).build();
    }

    private void appendDaysFromNextMonth(List<CalendarItem> acc, LocalDate firstCurrentMonthDayDate, int datesSpanQty) {
        // Padding starts one month after the first date of the current period. A period starting
        // on 1 March pads with 1, 2, 3... of April.
        LocalDate nextMonthDate = firstCurrentMonthDayDate.plusMonths(1);
        // The size already includes heading cells; with 40 cells and datesSpanQty 49, nine padding
        // cells are added. If the list is already at or past the target, nothing is added and
        // nothing is removed.
        boolean isListRequireFillingToEnd = acc.size() < datesSpanQty;
        if (isListRequireFillingToEnd) {
            do {
                acc.add(createEmptyCalendarItem(nextMonthDate));
                 nextMonthDate = nextMonthDate.plusDays(1);
            } while (acc.size() < datesSpanQty);
        }
    }

}
