/*
 * Holds a list of logs and reports the sum of their durations, either as a long or as a string
 * formatted by TimesUtils; a null list counts as 0.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.core.time.TimesUtils;

import java.util.List;

public class LogsContainer {

    // fields
    private List<Log> logs;

    // constructors
    public LogsContainer(List<Log> logs) {
        this.logs = logs;
    }


    // methods
    public long durationAsLong() {
        long duration = 0;
        if (logs == null) return duration;

        for (Log log : logs) {
            duration += log.duration();
        }

        return duration;
    }

    public String durationAsString() {
        return TimesUtils.durationString(durationAsLong());
    }


}
