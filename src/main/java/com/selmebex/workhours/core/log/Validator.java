/*
 * Binds one map of existing logs, keyed by start day, to the LogValidator checks, in edit mode for
 * stored logs and new mode otherwise. addLog inserts into that same map, so later checks through
 * this Validator compare against the added log.
 */
package com.selmebex.workhours.core.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class Validator {

    // fields
    private final Map<LocalDate, List<Log>> currentExistedLogs;


    // methods
    public Validator(Map<LocalDate, List<Log>> currentExistedLogs) {
        this.currentExistedLogs = currentExistedLogs;
    }

    public void validateExisting(Log logToValidate) throws BadTimeException {
        LogValidator.validate(logToValidate, currentExistedLogs, true);
    }

    public void validateNew(Log logToValidate) throws BadTimeException {
        LogValidator.validate(logToValidate, currentExistedLogs, false);
    }

    public void addLog(Log log) {
        // The map is the one passed to the constructor, not a copy, so adding a log changes the
        // caller's map too.
        List<Log> logsInDate = currentExistedLogs.get(log.getInLocalDateTime().toLocalDate());
        if (logsInDate != null) {
            logsInDate.add(log);
        } else {
            List<Log> logsInDateNew = new ArrayList<>();
            logsInDateNew.add(log);
            currentExistedLogs.put(log.getInLocalDateTime().toLocalDate(), logsInDateNew);
        }
    }


}
