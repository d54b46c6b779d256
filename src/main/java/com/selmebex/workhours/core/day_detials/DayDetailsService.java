/*
 * Builds one DayDetails for each day of a period for an employer. It fetches the days, leaves,
 * logs and notes for the whole period once, then matches each day against those lists in memory.
 * getDayDetails does the work, and detailsFor keeps only the first entry. Each matcher scans its
 * list linearly: a day gets the first leave that covers it and the first note with an equal date,
 * and keeps every log whose in-time falls on that date.
 */
package com.selmebex.workhours.core.day_detials;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.context.DayCreator;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.note.Note;
import com.selmebex.workhours.core.note.NoteService;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class DayDetailsService {

    private final NoteService noteService;
    private final LogService logService;
    private final PeriodProvider periodProvider;
    private final DayCreator dayCreator;
    private final LeaveService leaveService;

    @Inject
    public DayDetailsService(NoteService noteService, LogService logService, PeriodProvider periodProvider, DayCreator dayCreator, LeaveService leaveService) {
        this.noteService = noteService;
        this.logService = logService;
        this.periodProvider = periodProvider;
        this.dayCreator = dayCreator;
        this.leaveService = leaveService;
    }

    public List<DayDetails> getDayDetails(EmployerId employerId, Period period) {
        List<Day> daysInMonth = dayCreator.createFor(period);
        // Loading every source for the whole period before the loop lets each day be matched in
        // memory instead of calling the services once per day.
        List<Leave> leavesFromPeriod = leaveService.getLeaves4Period(period, employerId);

        List<Log> logsFromMonth = logService.getLogs4Period(employerId, period);
        List<Note> notes = noteService.notesBy(period, employerId);

        List<DayDetails> dayDetails = new ArrayList<>();
        for (Day day : daysInMonth) {
            Leave leaveFromDay = findLeave(leavesFromPeriod, day);
            // findLogs gives an empty list when nothing matches. findNote and findLeave give null
            // instead, and createDetails turns that null into the false hasNote and isLeaveDay
            // flags.
            List<Log> logsByDay = findLogs(day.getDate(), logsFromMonth);
            Note note = findNote(day.getDate(), notes);

            dayDetails.add(createDetails(day, leaveFromDay, logsByDay, note));
        }
        return dayDetails;
    }

    /**
     * All days of the period are still built, and all but the first are discarded. Null means the
     * day creator produced no days for the period.
     */
    public DayDetails detailsFor(EmployerId employerId, Period period) {
        List<DayDetails> dayDetails = getDayDetails(employerId, period);
        if (dayDetails.isEmpty()) {
            return null;
        }
        return dayDetails.get(0);
    }

    private Note findNote(LocalDate date, List<Note> notes) {
        for (Note note : notes) {
            if (note.getDate().equals(date)) {
                return note;
            }
        }
        return null;
    }

    /**
     * Only the date part of each log's in-time is compared, so the day a log starts decides which
     * day it belongs to.
     */
    private List<Log> findLogs(LocalDate day, List<Log> logsFromMonth) {
        List<Log> result = new ArrayList<>();
        for (Log log : logsFromMonth) {
            if (log.getInLocalDateTime().toLocalDate().equals(day)) {
                result.add(log);
            }
        }
        return result;
    }

    /**
     * The day is tested as a long through Leave.isIn. With overlapping leaves, the one earlier in
     * the fetched list wins.
     */
    private Leave findLeave(List<Leave> leavesFromPeriod, Day day) {
        for (Leave leave : leavesFromPeriod) {
            if (leave.isIn(day.dateAsLong())) {
                return leave;
            }
        }
        return null;
    }

    /**
     * leaveType holds the label resolved for the leave's type, or an empty string when there is no
     * leave. isContainsWrongLogs is always false here.
     */
    private DayDetails createDetails(Day day, Leave leave, List<Log> logs, Note note) {
        return DayDetails.builder()
                .day(day)
                .logs(logs)
                .note(note)
                .isTakenToCount(isTakenToCount(day))
                .hasNote(note != null)
                .leave(leave)
                .isLeaveDay(leave != null)
                .leaveType(leave != null ? Pracomierz.labelProvider().getString(Pracomierz.labelProvider().leaveLabelResolver(leave.getType())) : "")
                .isContainsWrongLogs(false).build();
    }

    /**
     * currentPeriodTillToday is requested anew for every day built, and the day counts only when
     * that period contains its date.
     */
    private boolean isTakenToCount(Day day) {
        return periodProvider.currentPeriodTillToday().isContains(day.getDate());
    }
}
