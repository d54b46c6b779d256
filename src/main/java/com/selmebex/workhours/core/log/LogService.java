/*
 * Coordinates an employer's work-time logs. It reads them from the repository, and on save it
 * checks the builder, rejects leave days, validates against the current period's logs, writes the
 * log and then binds its salary. createOrUpdate is the single write path, and logNow feeds it by
 * opening a new log at the current time or closing the last unfinished one. delete removes the log
 * and its salary binding together so neither outlives the other.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.salary.LogSalaryService;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.model.Period;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class LogService {

    // Fields
    private final PeriodProvider periodProvider;
    private final LogRepository logRepository;
    private final LogSalaryService logSalaryService;
    private final LeaveService leaveService;


    // ----------------------------- Main Operations -----------------------------------------------------

    @Inject
    public LogService(PeriodProvider periodProvider, LogRepository logRepository,
                      LogSalaryService logSalaryService,
                      LeaveService leaveService) {
        this.periodProvider = periodProvider;
        this.logRepository = logRepository;
        this.logSalaryService = logSalaryService;
        this.leaveService = leaveService;
    }

    /**
     * Returns whatever the repository finds for this employer within the period; validator calls
     * this with the period that periodProvider supplies.
     */
    public List<Log> getLogs4Period(EmployerId employerId, Period period) {
        return logRepository.find(employerId, period);
    }


    /**
     * The log and its salary binding live in separate stores, so both must be removed or a stale
     * row remains.
     */
    public void delete(Log log) {
        logRepository.delete(log);
        logSalaryService.delete(log);
    }

    // ----------------------------- Create/Update Operations --------------------------------------------

    public void createOrUpdate(LogBuilder logBuilder) throws BadTimeException {
        // Incomplete builders are rejected before buildLog runs, so the leave check and validation
        // only ever see a built log.
        if (!logBuilder.isCorrect()) {
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.not_all_fields_are_filled));
        }

        Log log = logBuilder.buildLog();

        EmployerId employerId = log.getEmployerId();

        // Leave is checked against the log's start time only, so a log starting on a leave day is
        // refused before any overlap validation.
        if (leaveService.existsLeave(log.getIn(), employerId)) {
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.this_day_is_leave));
        }


        Validator validator = validator(employerId);

        // An id of 0 marks a log not yet stored. A stored log is validated in edit mode, which
        // skips its own old copy so it does not clash with itself.
        if (log.getId() != 0) {
            validator.validateExisting(log);
            update(log);
        } else {
            validator.validateNew(log);
            create(log);
        }

        // Salary is bound only after the log is written; if validation throws, nothing is stored
        // and no salary is bound.
        Salary salary = logBuilder.salary();
        logSalaryService.bindOrDefault(log, salary);
    }

    /**
     * Builds a fresh validator on each call from the current period's logs, grouped by start day,
     * so logs outside that period are not checked against.
     */
    public Validator validator(EmployerId employerId) {
        return new Validator(Logs.mapLogsByDayDate(getLogs4Period(employerId, periodProvider.provide())));
    }

    /**
     * With no unfinished log, a new log starts now; otherwise the open log is closed now. The
     * builder's in and out times must differ, or the at_least_one_min error is thrown before
     * anything is saved.
     */
    public void logNow(EmployerId employerId) throws BadTimeException {
        LocalDateTime time = LocalDateTime.now();
        Log log = lastUnFinishedLog(employerId);

        LogBuilder logBuilder;
        if (log == null) {
            logBuilder = new LogBuilder(employerId, time);
        } else {
            logBuilder = new LogBuilder(log, LocalDateTime.now());
        }

        if (logBuilder.getTimeIn().equals(logBuilder.getTimeOut())) {
            throw new BadTimeException(Pracomierz.labelProvider().getString(R.string.at_least_one_min));
        }

        createOrUpdate(logBuilder);
    }

    public Log lastLog(EmployerId employerId) {
        return logRepository.lastLog(employerId.getId());
    }

    public Log lastUnFinishedLog(EmployerId employerId) {
        return logRepository.lastUnfinishedLog(employerId);
    }

    // ----------------------------- Personal Operations -------------------------------------------------

    private void create(Log log) {
        logRepository.put(log);
    }

    private void update(Log log) {
        logRepository.update(log);
    }


}
