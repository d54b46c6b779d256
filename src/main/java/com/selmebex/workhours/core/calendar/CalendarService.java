/*
 * Builds the calendar cell list for one employer. calendarData takes the current period from
 * PeriodProvider, loads that period's day details, maps each day to a CalendarItem with formatted
 * time, leave and night-shift data, then hands the list and the employer's time-span amount to
 * CalendarItemCreator to add headings and padding. Label text comes from the application's label
 * provider; the helpers only read the day details and share no state.
 */
package com.selmebex.workhours.core.calendar;

import android.util.Pair;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.day_detials.DayDetails;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalendarService {

    private final CalendarItemCreator calendarItemCreator;
    private final DayDetailsService dayDetailsService;
    private final PeriodProvider periodProvider;
    private final EmployersRepository employersRepository;

    @Inject
    public CalendarService(CalendarItemCreator calendarItemCreator, DayDetailsService dayDetailsService,
                           PeriodProvider periodProvider, EmployersRepository employersRepository) {
        this.calendarItemCreator = calendarItemCreator;
        this.dayDetailsService = dayDetailsService;
        this.periodProvider = periodProvider;
        this.employersRepository = employersRepository;
    }

    /**
     * The employer is looked up by its id again here only to read the time-span amount, which
     * becomes the total grid cell count including heading cells.
     */
    public List<CalendarItem> calendarData(EmployerId employerId) {
        Period period = periodProvider.provide();
        List<DayDetails> daysDetails = dayDetailsService.getDayDetails(employerId, period);
        List<CalendarItem> calendarItems = mapToCalendarItems(daysDetails);
        int datesSpanQty = employersRepository.findById(employerId.getId()).getTimeSpan().amount();
        return calendarItemCreator.createCalendarItemsDays(calendarItems, datesSpanQty);
    }

    /**
     * Produces one item per DayDetails, in input order. hasNote is true for any non-null note,
     * even an empty one; with no leave, isLeaveDay is false and leaveTitle is an empty string.
     */
    private List<CalendarItem> mapToCalendarItems(List<DayDetails> daysDetails) {
        List<CalendarItem> result = new ArrayList<>();
        for (DayDetails dayDetail : daysDetails) {
            List<Log> logs = dayDetail.getLogs();
            Leave leave = dayDetail.getLeave();
            Pair<String, String> inOutLabel = resolveInOutLabel(logs);
            result.add(
                    CalendarItem.builder()
                            .day(dayDetail.getDay())
                            .dayDetails(dayDetail)
                            .title(dayDetail.getDay().getTitle())
                            .type(resolveCalendarType(dayDetail.getDay()))
                            .timeIn(inOutLabel.first)
                            .timeOut(inOutLabel.second)
                            .isTakenToCount(dayDetail.isTakenToCount())
                            .hasNote(dayDetail.getNote() != null)
                            .isNightShift(isNightShift(logs))
                            .isLeaveDay(leave != null)
                            .leaveTitle(leave != null ?
                                    Pracomierz.labelProvider().getString(Pracomierz.labelProvider().leaveLabelResolver(leave.getType()))
                                    : "")
                            .isCurrentDay(dayDetail.getDay().isCurrent())
                            .build()
            );
        }
        return result;
    }

    /**
     * Uses only the first log's times. Zero logs give two empty strings; one log gives "<from>
     * <time>" and "<to> <time>"; more logs append " +" to each. The out label stays empty when the
     * first log's out value is not positive, as for a log still open.
     */
    private Pair<String, String> resolveInOutLabel(List<Log> logs) {
        String in = "", out = "";
        if (logs.size() == 1) {
            in = String.format("%s %s", Pracomierz.labelProvider().getString(R.string.from_short), TimesUtils.timestampAsTimeString(logs.get(0).getIn()));
            out = logs.get(0).getOut() > 0 ?
                String.format("%s %s", Pracomierz.labelProvider().getString(R.string.to_short), TimesUtils.timestampAsTimeString(logs.get(0).getOut()))
                : "";
        } else if ( logs.size() > 1) {
            in = String.format("%s %s +", Pracomierz.labelProvider().getString(R.string.from_short), TimesUtils.timestampAsTimeString(logs.get(0).getIn()));
            out = logs.get(0).getOut() > 0 ?
                    String.format("%s %s +", Pracomierz.labelProvider().getString(R.string.to_short), TimesUtils.timestampAsTimeString(logs.get(0).getOut()))
                    : "";
        }
        return new Pair<>(in, out);
    }

    /**
     * True as soon as any closed log (out not zero) starts and ends on different calendar days per
     * TimeCalendar; open logs are skipped, so a day with only an open log is never a night shift.
     */
    private boolean isNightShift(List<Log> logs) {
        for(Log log: logs) {
            if (log.getOut() != 0 && !new TimeCalendar(log.getIn()).isSameDay(new TimeCalendar(log.getOut()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any day type other than WEEK, WEEKEND or HOLIDAY falls to NONE, the same type used for
     * padding cells.
     */
    private CalendarItem.Type resolveCalendarType(Day day) {
        CalendarItem.Type result;
        switch (day.getType()) {
            case WEEK:
                result = CalendarItem.Type.NORMAL;
                break;
            case WEEKEND:
            case HOLIDAY:
                result = CalendarItem.Type.RED;
                break;
            default:
                result = CalendarItem.Type.NONE;
        }
        return result;
    }

}
