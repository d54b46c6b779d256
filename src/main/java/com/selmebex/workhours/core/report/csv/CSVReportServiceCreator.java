/*
 * Builds a semicolon-separated text of one employer's work logs over a period and writes it to a
 * stream. createReport turns the string from prepareData into bytes and writes them to the given
 * stream. prepareData steps one day at a time from the period's start date to its end date. For
 * each day it looks up that day's logs and appends one row per log.
 */
package com.selmebex.workhours.core.report.csv;

import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.model.Period;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class CSVReportServiceCreator {

    private final LogService logService;

    @Inject
    public CSVReportServiceCreator(LogService logService) {
        this.logService = logService;
    }

    public void createReport(EmployerId employerId, Period period, OutputStream out) throws IOException {
        // getBytes() with no argument encodes with the platform default charset, and the stream is
        // neither flushed nor closed here.
        out.write(prepareData(employerId, period).getBytes());
    }

    private String prepareData(EmployerId employerId, Period period) {
        StringBuilder result = new StringBuilder();

        LocalDate currentDate = period.fromLocalDate();
        // The end date is included, so a period running from the 1st to the 3rd gives three
        // passes; a start after the end gives an empty string.
        while (currentDate.isBefore(period.toLocalDate()) || currentDate.isEqual(period.toLocalDate())) {
            // The map is keyed by LocalDate, so get returns that day's list, or null when no log
            // falls on that date.
            List<Log> currentLogs = Logs.mapLogsByDayDate(logService.getLogs4Period(employerId, period))
                    .get(currentDate);
            if (currentLogs != null) {
                for (int i = 0; i < currentLogs.size(); i++) {
                    Log log = currentLogs.get(i);
                    if (log != null) {
                        // Each row holds the date, in time and out time, each followed by ";", so
                        // every line ends with a separator before the newline.
                        result.append(log.getInLocalDateTime().toString("dd.MM.yyyy")).append(";")
                                .append(log.inTimeAsString()).append(";")
                                .append(log.outTimeAsString()).append(";")
                                .append("\n");
                    }
                }
            }
            currentDate = currentDate.plusDays(1);
        }
        return result.toString();
    }
}
