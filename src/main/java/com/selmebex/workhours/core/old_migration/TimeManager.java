/*
 * Turns one month of old log-in and log-out rows into a LogPair of per-day lists.
 * getLogPairObservable defers the work until subscription. getLogPair then reads both tables
 * through OldLogInOutDb for person 1, groups each row by its day of month, drops rows outside the
 * requested month, and sorts each day's list. Months are zero-based inside this class, while the
 * LocalDate passed in counts them 1 to 12.
 */
package com.selmebex.workhours.core.old_migration;

import android.database.Cursor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class TimeManager {

    private final OldLogInOutDb dataBaseAdapter;

    @Inject
    public TimeManager(OldLogInOutDb dataBaseAdapter) {
        this.dataBaseAdapter = dataBaseAdapter;
    }

    private LogPair getLogPair(int month, int year) {
        LogPair logPair = new LogPair(getMapOfLoginFromDb(month, year), getMapOfLogoutsFromDb(month, year));
        sortArraysOfLogs(logPair);
        return logPair;
    }

    private Map<Integer, List<LogIn>> getMapOfLoginFromDb(int moth, int year) {
        Map<Integer, List<LogIn>> listMap = new HashMap<>();
        // The person id is fixed at 1, and the query filters on it.
        Cursor c = dataBaseAdapter.getLogInForPersonMothYear(1L, moth, year);
        c.moveToFirst();
        if (c.moveToFirst()) {
            do {
                long logDate = c.getLong(OldLogInOutDb.LOG_IN_DATA_COLUMN);
                long logId = c.getLong(OldLogInOutDb.LOG_IN_ID_COLUMN);
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTime(new Date(logDate));

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int m = calendar.get(Calendar.MONTH);
                int y = calendar.get(Calendar.YEAR);


                // This is a second month/year check in local time on top of the query window.
                // Inside a do-while, continue still evaluates moveToNext, so a skipped row does
                // not end the loop.
                if (m != moth || y != year) {
                    continue;
                }

                LogIn logIn = new LogIn(logDate);
                logIn.setID(logId);

                // Keys are days 1 to 31. A day's list is created on its first entry, so a day with
                // no entries has no key at all rather than an empty list.
                if (listMap.get(day) != null) {
                    listMap.get(day).add(logIn);
                } else {
                    List<LogIn> logList = new ArrayList<>();
                    logList.add(logIn);
                    listMap.put(day, logList);
                }
            } while (c.moveToNext());
        }
        // The cursor is closed after the loop, and also when it was empty.
        c.close();
        return listMap;
    }

    /**
     * Mirrors the log-in reader for the log-out table, with the same skipping and day grouping.
     */
    private Map<Integer, List<LogOut>> getMapOfLogoutsFromDb(int moth, int year) {
        Map<Integer, List<LogOut>> listMap = new HashMap<>();
        Cursor c = dataBaseAdapter.getLogOutForPersonMothYear(1L, moth, year);
        c.moveToFirst();
        if (c.moveToFirst()) {
            do {
                long logDate = c.getLong(OldLogInOutDb.LOG_OUT_DATA_COLUMN);
                long logId = c.getLong(OldLogInOutDb.LOG_OUT_ID_COLUMN);
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTime(new Date(logDate));

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int m = calendar.get(Calendar.MONTH);
                int y = calendar.get(Calendar.YEAR);


                if (m != moth || y != year) {
                    continue;
                }

                LogOut logOut = new LogOut(logDate);
                logOut.setID(logId);

                if (listMap.get(day) != null) {
                    listMap.get(day).add(logOut);
                } else {
                    List<LogOut> logList = new ArrayList<>();
                    logList.add(logOut);
                    listMap.put(day, logList);
                }
            } while (c.moveToNext());
        }
        c.close();
        return listMap;
    }

    /**
     * Sorts each per-day list by its elements' natural ordering, because the database query
     * returns rows unordered.
     */
    private void sortArraysOfLogs(LogPair timeSet) {
        for (Map.Entry<Integer, List<LogIn>> integerListEntry : timeSet.getMapOfArrayListLogIn().entrySet()) {
            Collections.sort(integerListEntry.getValue());
        }
        for (Map.Entry<Integer, List<LogOut>> integerListEntry : timeSet.getMapOfArrayListLogOut().entrySet()) {
            Collections.sort(integerListEntry.getValue());
        }
    }

    /**
     * The Observable is cold: nothing is read until subscription, and each subscription reruns
     * both queries, emits one LogPair and completes. With Observable.create, an exception thrown
     * inside subscribe reaches the subscriber as onError.
     */
    public Observable<LogPair> getLogPairObservable(LocalDate localDate) {
        return Observable.create(new ObservableOnSubscribe<LogPair>() {
            @Override
            public void subscribe(ObservableEmitter<LogPair> emitter) throws Exception {
                // Joda counts months 1 to 12 and Calendar counts 0 to 11, hence the minus one; for
                // example, March is 3 in LocalDate and becomes 2 here.
                emitter.onNext(getLogPair(localDate.getMonthOfYear() - 1, localDate.getYear()));
                emitter.onComplete();
            }
        });
    }
}
