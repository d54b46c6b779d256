/*
 * Moves punch records from the old in/out tables into the log repository, one month at a time,
 * going back from the current month. For each month TimeManager emits a LogPair whose maps group
 * ins and outs by an integer day key. Each day's ins are paired with outs into Log entries, and
 * every old row that went into a log is deleted from OldLogInOutDb. An in with no usable out
 * becomes a log with an out of 0. A pair ending at 23:59:59 followed by a 00:00:00 in on the next
 * key is merged into one log.
 */
package com.selmebex.workhours.core.old_migration;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class LogMigrator {

    private TimeManager timeManager;
    private LogRepository logRepository;
    private OldLogInOutDb dataBaseAdapter;

    @Inject
    public LogMigrator(TimeManager timeManager, LogRepository logRepository, OldLogInOutDb dataBaseAdapter) {
        this.timeManager = timeManager;
        this.logRepository = logRepository;
        this.dataBaseAdapter = dataBaseAdapter;
    }

    /**
     * Pairs one day's ins with outs by index. With equal list sizes, in i goes with out i unless
     * the midnight merge has already handled it. With unequal sizes, in i takes out i-1 when i is
     * at least 1 and that index exists; otherwise it gets an out of 0. Example: 3 ins and 2 outs
     * give in0 an out of 0, in1 paired with out0, and in2 paired with out1.
     */
    private void rewrite(List<LogIn> ins, List<LogOut> outs, Map<Integer, List<LogIn>> mapIns, Map<Integer, List<LogOut>> mapOuts) {
        if (ins != null) {
            for (int i = 0; i < ins.size(); i++) {
                LogIn logIn = ins.get(i);
                if (outs != null) {
                    if (ins.size() == outs.size()) {
                        LogOut logOut = outs.get(i);
                        // A true result means the merge helper has already saved this pair and
                        // deleted its rows, so nothing more is written for index i.
                        if (!isNightHoursWasDeleted(mapIns, mapOuts, i, logIn, logOut)) {
                            logRepository.put(Log.builder()
                                    .in(logIn.getDate())
                                    .out(logOut.getDate())
                                    .build());
                            dataBaseAdapter.deleteSingleLogIn(logIn.getID());
                            dataBaseAdapter.deleteSingleLogOut(logOut.getID());
                        }
                    } else {
                        if (i != 0 && i - 1 < outs.size()) {
                            LogOut logOut = outs.get(i - 1);
                            logRepository.put(Log.builder()
                                    .in(logIn.getDate())
                                    .out(logOut.getDate())
                                    .build());
                            dataBaseAdapter.deleteSingleLogIn(logIn.getID());
                            dataBaseAdapter.deleteSingleLogOut(logOut.getID());
                        } else {
                            logRepository.put(Log.builder()
                                    .in(logIn.getDate())
                                    .out(0L)
                                    .build());
                            dataBaseAdapter.deleteSingleLogIn(logIn.getID());
                        }
                    }
                } else {
                    // The day has no out-list, so each in is saved with an out of 0 and only the
                    // in row is deleted.
                    logRepository.put(Log.builder()
                            .in(logIn.getDate())
                            .out(0L)
                            .build());
                    dataBaseAdapter.deleteSingleLogIn(logIn.getID());
                }
            }
        }
    }

    /**
     * Only index 0 is checked. If its out is exactly 23:59:59, the last in under the next day key
     * must be exactly 00:00:00, and that key's out-list must be non-empty. Then one log runs from
     * this in to the last out of that list, all four old rows are deleted, and the merged in and
     * out are removed from the shared lists. For example, an out at 23:59:59 on day 14 looks up
     * key 15.
     */
    private boolean isNightHoursWasDeleted(Map<Integer, List<LogIn>> mapIns, Map<Integer, List<LogOut>> mapOuts, int i, LogIn logIn, LogOut logOut) {
        if (i == 0) {
            TimeCalendar logOutCalendar = new TimeCalendar(logOut.getDate());
            int hour = logOutCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = logOutCalendar.get(Calendar.MINUTE);
            int second = logOutCalendar.get(Calendar.SECOND);
            if (hour == 23 && minute == 59 && second == 59) {
                int dayOfMonth = logOutCalendar.get(Calendar.DAY_OF_MONTH);
                List<LogIn> nextDayInList = mapIns.get(dayOfMonth + 1);
                if (nextDayInList != null && !nextDayInList.isEmpty()) {
                    LogIn firstNextLogIn = nextDayInList.get(nextDayInList.size() - 1);
                    TimeCalendar nextLogInCalendar = new TimeCalendar(firstNextLogIn.getDate());
                    int hourIn = nextLogInCalendar.get(Calendar.HOUR_OF_DAY);
                    int minuteIn = nextLogInCalendar.get(Calendar.MINUTE);
                    int secondIn = nextLogInCalendar.get(Calendar.SECOND);
                    if (hourIn == 0 && minuteIn == 0 && secondIn == 0) {
                        List<LogOut> nextDayOutList = mapOuts.get(dayOfMonth + 1);
                        if (nextDayOutList != null && !nextDayOutList.isEmpty()) {
                            LogOut foundNextDayLogOut = nextDayOutList.get(nextDayOutList.size() - 1);

                            //Save one big log in place of the two split at midnight
                            logRepository.put(Log.builder()
                                    .in(logIn.getDate())
                                    .out(foundNextDayLogOut.getDate())
                                    .build());
                            dataBaseAdapter.deleteSingleLogIn(logIn.getID());
                            dataBaseAdapter.deleteSingleLogOut(logOut.getID());
                            dataBaseAdapter.deleteSingleLogIn(firstNextLogIn.getID());
                            dataBaseAdapter.deleteSingleLogOut(foundNextDayLogOut.getID());

                            //remove found nextDayMaps
                            nextDayInList.remove(firstNextLogIn);
                            nextDayOutList.remove(foundNextDayLogOut);
                            return true;
                        }
                    }

                }
            }
        }
        return false;
    }

    /**
     * Starts at the current month and steps back one month per pass. The loop exits as soon as the
     * date lands in 2015, so no month of 2015 is processed.
     */
    public void migrateLogTable() {
        LocalDate localDate = LocalDate.now();
        while (localDate.getYear() != 2015) {
            // blockingSubscribe runs each month's emissions to completion on this thread, so that
            // month's rewriting finishes before the previous month is requested.
            timeManager.getLogPairObservable(localDate).blockingSubscribe(new Observer<LogPair>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(LogPair logPair) {
                    // Both maps are shared with rewrite and the merge helper, which remove merged
                    // next-day entries from these lists in place.
                    Map<Integer, List<LogIn>> mapIns = logPair.getMapOfArrayListLogIn();
                    Map<Integer, List<LogOut>> mapOuts = logPair.getMapOfArrayListLogOut();

                    Set<Map.Entry<Integer, List<LogIn>>> insets = mapIns.entrySet();
                    Iterator<Map.Entry<Integer, List<LogIn>>> iterator = insets.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, List<LogIn>> next = iterator.next();
                        List<LogIn> ins = next.getValue();
                        // The out-list is looked up by the same day key, so a day with ins but no
                        // outs passes null. Days that have outs but no ins are never visited, so
                        // their out rows stay in the old table.
                        List<LogOut> outs = mapOuts.get(next.getKey());
                        rewrite(ins, outs, mapIns, mapOuts);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The error is recorded and the loop goes on to the previous month.
                    Pracomierz.crashlytics().recordException(e);
                }

                @Override
                public void onComplete() {

                }
            });
            localDate = localDate.minusMonths(1);
        }
    }
}
