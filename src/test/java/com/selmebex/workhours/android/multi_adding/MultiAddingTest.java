/*
 * Tests the add-several screen reached through main menu entry 2. The tests pick in 8:00 and out
 * 16:00, tap days in its calendar, commit, and then read back the stored logs. Days are offsets
 * from the start of the current period, so the tests hold in any month. A leave day cannot be
 * selected. A day that already has the same log fails validation with a toast and stays selected
 * and marked incorrect, while the other picked days still get logs and the screen stays open.
 */
package com.selmebex.workhours.android.multi_adding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.GridView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogBuilder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

@RunWith(RobolectricTestRunner.class)
public class MultiAddingTest {

    @Rule
    public final TestRule drive = App.drive();

    /**
     * Opens the main menu and waits for the dialog, clicks its item-th entry, and returns the
     * activity that click started.
     */
    public static Activity menu(Activity main, int item) {
        main.findViewById(R.id.btnMenu).performClick();
        App.idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu).clickOnItem(item);
        return App.next(main);
    }

    /**
     * Offset 0 is the first day of the current period.
     */
    private static LocalDate day(int offset) {
        return Pracomierz.baseComponent().periodProvider().provide().fromLocalDate().plusDays(offset);
    }

    /**
     * Clicks the grid child at the same position as the matching adapter item, so it relies on the
     * grid having laid out that child. It returns the item so its selection state can be read
     * after the click. NONE items and items without a day are skipped, and an absent date throws
     * an AssertionError.
     */
    private static CalendarItem tap(GridView calendar, LocalDate date) {
        for (int i = 0; i < calendar.getAdapter().getCount(); i++) {
            CalendarItem item = (CalendarItem) calendar.getAdapter().getItem(i);
            if (item.getType() != CalendarItem.Type.NONE && item.getDay() != null && item.getDay().getDate().equals(date)) {
                calendar.getChildAt(i).performClick();
                App.idle();
                return item;
            }
        }
        throw new AssertionError("no day " + date);
    }

    /** The add-several screen from the main menu, with in 8:00 and out 16:00 picked. */
    private static Activity open(Activity main) {
        Activity multi = menu(main, 2);
        GridView calendar = multi.findViewById(R.id.calendar);
        // The calendar fills asynchronously; commit stays disabled until times and a day are
        // picked.
        App.waitFor(() -> calendar.getAdapter().getCount() > 0);
        assertFalse(multi.findViewById(R.id.btnCommit).isEnabled());
        multi.findViewById(R.id.etInTime).performClick();
        App.pickTime(8, 0);
        multi.findViewById(R.id.etOutTime).performClick();
        App.pickTime(16, 0);
        return multi;
    }

    private static List<LocalDate> logDays() {
        List<LocalDate> days = new ArrayList<>();
        // Every log in the current period must last 16:00 - 8:00 = 8 * 3600000 ms. Dates are
        // sorted so the comparison does not depend on query order.
        for (Log log : Pracomierz.baseComponent().logService().getLogs4Period(Pracomierz.baseComponent().employerContext().getEmployerId(), Pracomierz.baseComponent().periodProvider().provide())) {
            assertEquals(8 * 3600000L, log.duration());
            days.add(log.getInLocalDateTime().toLocalDate());
        }
        Collections.sort(days);
        return days;
    }

    @Test
    public void addsOneLogPerPickedDayButNoneOnALeaveDay() throws Exception {
        Activity main = App.configure();
        // The leave spans all of day(2), from midnight to 23:59:59.
        Pracomierz.baseComponent().leaveService().create(Leave.builder().type(Leave.Type.PAYD).healthLeavePercentOfSalary(-1)
                .startLeave(day(2).toLocalDateTime(LocalTime.MIDNIGHT)).finishLeave(day(2).toLocalDateTime(new LocalTime(23, 59, 59))).build(),
                Pracomierz.baseComponent().employerContext().getEmployerId());
        Activity multi = open(main);
        GridView calendar = multi.findViewById(R.id.calendar);
        ShadowToast.reset();
        // Tapping the leave day leaves it unselected, shows a toast, and keeps commit disabled.
        assertFalse(tap(calendar, day(2)).isSelected());
        assertEquals(Pracomierz.labelProvider().getString(R.string.this_is_leave_day), ShadowToast.getTextOfLatestToast());
        assertFalse(multi.findViewById(R.id.btnCommit).isEnabled());
        assertTrue(tap(calendar, day(0)).isSelected());
        tap(calendar, day(1));
        assertTrue(multi.findViewById(R.id.btnCommit).isEnabled());
        multi.findViewById(R.id.btnCommit).performClick();
        App.waitFor(multi::isFinishing);
        // Only the two picked working days get logs; the leave day gets none.
        assertEquals(Arrays.asList(day(0), day(1)), logDays());
    }

    @Test
    public void aDayThatFailsValidationIsMarkedAndStopsTheRest() throws Exception {
        Activity main = App.configure();
        // A pre-existing 8:00 to 16:00 log on day(1) matches exactly what the screen will try to
        // add.
        LogBuilder log = new LogBuilder(Pracomierz.baseComponent().employerContext().getEmployerId(), day(1));
        log.in(new LocalTime(8, 0));
        log.out(new LocalTime(16, 0));
        Pracomierz.baseComponent().logService().createOrUpdate(log);
        Activity multi = open(main);
        GridView calendar = multi.findViewById(R.id.calendar);
        tap(calendar, day(0));
        tap(calendar, day(1));
        tap(calendar, day(2));
        ShadowToast.reset();
        multi.findViewById(R.id.btnCommit).performClick();
        // Commit completes asynchronously, so the test waits for the validation toast to appear.
        App.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(Pracomierz.labelProvider().getString(R.string.periods_are_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(multi.isFinishing());
        // Day(0) and day(2) get new logs and day(1) keeps only its single earlier log.
        assertEquals(Arrays.asList(day(0), day(1), day(2)), logDays());
        // Afterwards only day(1) is still selected and marked incorrect; every other day,
        // including the committed ones, is deselected.
        for (int i = 0; i < calendar.getAdapter().getCount(); i++) {
            CalendarItem item = (CalendarItem) calendar.getAdapter().getItem(i);
            if (item.getType() != CalendarItem.Type.NONE && item.getDay() != null) {
                boolean failed = item.getDay().getDate().equals(day(1));
                assertEquals(item.getDay().getDate().toString(), failed, item.isSelected());
                assertEquals(failed, item.isIncorrect());
            }
        }
    }
}
