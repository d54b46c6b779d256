/*
 * Robolectric tests of the main screen's start/stop button: a plain click only hints, and long
 * presses clock in and then out, with the stored times checked straight from the database. A leave
 * on today's date blocks clocking in, while a leave in an earlier month does not. at() pins Joda's
 * clock, and stop() releases it after each test so later tests see real time again. at(), rows()
 * and string() are also used by the other main-screen tests.
 */
package com.selmebex.workhours.android.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.leave.Leave;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Fixes Joda's current instant to hour:minute on today's real date. Every later
     * LocalDate.now() and log timestamp reads this instant until
     * DateTimeUtils.setCurrentMillisSystem() is called.
     */
    public static void at(int hour, int minute) {
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().toDateTime(new LocalTime(hour, minute)).getMillis());
    }

    /**
     * Flattens a raw query result into text: columns are joined by commas and each row ends with
     * ';', so one row of 5 and 0 gives "5,0;" and an empty result gives "". Try-with-resources
     * closes the cursor.
     */
    static String rows(String sql) {
        try (Cursor c = Pracomierz.baseComponent().dataBaseAdapter().dataBase().rawQuery(sql, null)) {
            StringBuilder s = new StringBuilder();
            while (c.moveToNext()) {
                // Every column is read with getString, so numeric columns are compared as decimal
                // text.
                for (int i = 0; i < c.getColumnCount(); i++) s.append(i > 0 ? "," : "").append(c.getString(i));
                s.append(';');
            }
            return s.toString();
        }
    }

    public static String string(int id) {
        return Pracomierz.labelProvider().getString(id);
    }

    @Rule
    public final TestRule drive = App.drive();

    @After
    public void stop() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void longPressClocksInThenOut() throws Exception {
        at(10, 0);
        Activity main = App.configure();
        TextView button = main.findViewById(R.id.btnStartStop);
        // A short click stores nothing; it only toasts the hint to hold the button.
        button.performClick();
        assertEquals(string(R.string.hold_to_login), ShadowToast.getTextOfLatestToast());

        button.performLongClick();
        App.idle();
        // At 10:00 the open log is expected to hold this millis value as ins and 0 as outs.
        long in = LocalDate.now().toDateTime(new LocalTime(10, 0)).getMillis();
        assertEquals(in + ",0;", rows("SELECT ins, outs FROM logs"));
        // A second long press within the same minute is refused with a toast, and the row stays
        // open.
        button.performLongClick();
        assertEquals(string(R.string.at_least_one_min), ShadowToast.getTextOfLatestToast());

        at(11, 30);
        button.performLongClick();
        App.idle();
        // At 11:30 the same row is closed: outs = in + 90 * 60000 ms, which is 90 minutes after
        // 10:00.
        assertEquals(in + "," + (in + 90 * 60000) + ";", rows("SELECT ins, outs FROM logs"));
        assertEquals("1,1;", rows("SELECT log_id, salary_id FROM log_to_salary"));
        assertEquals(string(R.string.start), button.getText().toString());
    }

    private static void leave(LocalDate day) {
        Pracomierz.baseComponent().leaveService().create(Leave.builder().type(Leave.Type.PAYD)
                .startLeave(day.toLocalDateTime(LocalTime.MIDNIGHT)).finishLeave(day.toLocalDateTime(LocalTime.MIDNIGHT)).build(),
                Pracomierz.baseComponent().employerContext().getEmployerId());
    }

    @Test
    public void leaveOfTodayAloneStopsClockingIn() throws Exception {
        Activity main = App.configure();
        // A leave a month earlier does not block clocking in, even with the previous month
        // displayed; the press still opens a log whose outs is 0.
        leave(LocalDate.now().minusMonths(1));
        main.findViewById(R.id.btnPrevousMonth).performClick();
        main.findViewById(R.id.btnStartStop).performLongClick();
        assertEquals("0;", rows("SELECT outs FROM logs"));

        // With a leave on today itself, the press is refused with a toast and the button stays
        // visible.
        leave(LocalDate.now());
        main.findViewById(R.id.btnStartStop).performLongClick();
        assertEquals(string(R.string.you_are_on_leave), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnStartStop).getVisibility());
    }
}
