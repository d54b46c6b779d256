/*
 * Punch-in record from the old storage, holding its row id and a millisecond timestamp. It sorts
 * newest first and formats its time as hours and minutes.
 */
package com.selmebex.workhours.core.old_migration;

import java.text.SimpleDateFormat;

public class LogIn implements Comparable<LogIn> {
    long inID;
    long date;

    public LogIn (long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public void setID(long ID) {
        this.inID = ID;
    }

    public long getID() {
        return inID;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public int compareTo(LogIn log) {
        if (date > log.date) {
            return -1;
        } else if (date < log.date) {
            return 1;
        }
        return 0;
    }


    public String getTimeAsString() {
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date).toString();
    }

}
