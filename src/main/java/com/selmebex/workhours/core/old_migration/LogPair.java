/*
 * Holds one month of old punch records, grouped into lists by an integer day key: one map for ins,
 * one for outs, and an optional map of converted Log entries. The getters return the maps
 * themselves, not copies, so the in-place removals done in LogMigrator change what this object
 * holds.
 */
package com.selmebex.workhours.core.old_migration;

import com.selmebex.workhours.core.log.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogPair {
    /**
     * The out map is created at its declaration and the in map in the constructors. The Log map
     * stays null until its setter is called.
     */
    private Map<Integer, List<LogOut>> mapOfArrayListLogOut = new HashMap<>();
    private Map<Integer, List<LogIn>> mapOfArrayListLogIn;
    private Map<Integer, List<Log>> mapOfIntegerLog;

    public LogPair() {
        mapOfArrayListLogIn = new HashMap<Integer, List<LogIn>>();
    }

    /**
     * Keeps both passed maps by reference, so later changes made by the caller are visible here.
     */
    public LogPair(Map<Integer, List<LogIn>> mapOfLogins, Map<Integer, List<LogOut>> mapOfLogouts) {
        mapOfArrayListLogIn = new HashMap<Integer, List<LogIn>>();
        this.mapOfArrayListLogIn = mapOfLogins;
        this.mapOfArrayListLogOut = mapOfLogouts;
    }

    /**
     * Returns null when the day has no entry.
     */
    public List<LogIn> getDailyLogInList(int day) {
        return mapOfArrayListLogIn.get(day);
    }

    public List<LogOut> getDailyLogOutList(int day) {
        return mapOfArrayListLogOut.get(day);
    }

    public Map<Integer, List<LogOut>> getMapOfArrayListLogOut() {
        return mapOfArrayListLogOut;
    }

    public Map<Integer, List<LogIn>> getMapOfArrayListLogIn() {
        return mapOfArrayListLogIn;
    }

    public void setMapLogins(Map<Integer, List<LogIn>> mapOfLogins) {
        this.mapOfArrayListLogIn = mapOfLogins;
    }

    public void setMapLogouts(Map<Integer, List<LogOut>> mapOfLogouts) {
        this.mapOfArrayListLogOut = mapOfLogouts;
    }

    /**
     * Shares the other pair's maps instead of copying them, so both objects then see the same
     * lists.
     */
    public void copyLogsFromLogPair(LogPair logs) {
        mapOfArrayListLogIn = logs.getMapOfArrayListLogIn();
        mapOfArrayListLogOut = logs.getMapOfArrayListLogOut();
    }

    public Map<Integer, List<Log>> getMapOfIntegerLog() {
        return mapOfIntegerLog;
    }

    public void setMapOfIntegerLog(Map<Integer, List<Log>> mapOfIntegerLog) {
        this.mapOfIntegerLog = mapOfIntegerLog;
    }
}
