/*
 * Punch-out record from the old storage that mirrors LogIn: a row id plus a millisecond timestamp,
 * newest-first ordering, and an hours:minutes string.
 */
package com.selmebex.workhours.core.old_migration;

import java.text.SimpleDateFormat;

public class LogOut implements Comparable<LogOut> {

    long outID;
    long date;

    public LogOut(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public void setID(long ID) {
        this.outID = ID;
    }

    public long getID() {
        return outID;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public int compareTo(LogOut log) {
        if (date > log.date) {
            return -1;
        } else if (date < log.date) {
            return 1;
        }
        return 0;
    }

    public String getTimeAsString() {
        // A new SimpleDateFormat is built on each call and formats in the default time zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date).toString();
    }
}
