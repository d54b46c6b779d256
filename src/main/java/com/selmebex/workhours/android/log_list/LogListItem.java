/*
 * Immutable row model for the log list; Lombok @Value generates its getters, equals and hashCode.
 * The type decides whether the adapter reads header, log or leave, and date identifies the day for
 * header menus.
 */
package com.selmebex.workhours.android.log_list;

import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;

import org.joda.time.LocalDate;

import lombok.Value;

@Value
public class LogListItem {
    Type type;
    String header;
    Log log;
    Leave leave;
    LocalDate date;

    public LogListItem(Type type, String header, Log log, Leave leave, LocalDate date) {
        this.type = type;
        this.header = header;
        this.log = log;
        this.leave = leave;
        this.date = date;
    }

    enum Type {
        HEADER, LOG_HEADER, LEAVE_HEADER, LOG, LEAVE;
    }
}
