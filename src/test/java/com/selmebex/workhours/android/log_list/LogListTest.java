/*
 * Checks the log list for the current period: the days shown one after another with headers, work
 * logs and leaves, and what tapping rows and their btnDots menus opens. The test stores an
 * 8:00–16:00 log on the first day of the period and a paid leave on the second and third days,
 * then opens the list from the menu. Rows are reached by adapter position through row, which
 * forces a layout so the holder exists. tap returns the latest dialog shown.
 */
package com.selmebex.workhours.android.log_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.add_edit_time.EditTimeDialog;
import com.selmebex.workhours.android.day_details.DayDetailsActivity;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.leave.LeaveAddingEditingDialog;
import com.selmebex.workhours.android.multi_adding.MultiAddingTest;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.LogBuilder;
import com.selmebex.workhours.core.time.model.Period;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LogListTest {

    @Rule
    public final TestRule drive = App.drive();

    private static View row(RecyclerView list, int position) {
        // The list is run a second ahead, scrolled, and laid out again at its current size so the
        // holder at that position is bound; without this, findViewHolderForAdapterPosition can
        // return null for rows that are not yet on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog tap(View view) {
        view.performClick();
        App.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePeriodDayByDayAndOpensRowsAndTheirMenus() throws Exception {
        Activity main = App.configure();
        var base = Pracomierz.baseComponent();
        Period period = base.periodProvider().provide();
        LocalDate first = period.fromLocalDate();
        LogBuilder log = new LogBuilder(base.employerContext().getEmployerId(), first);
        log.in(new LocalTime(8, 0));
        log.out(new LocalTime(16, 0));
        base.logService().createOrUpdate(log);
        base.leaveService().create(Leave.builder().type(Leave.Type.PAYD).healthLeavePercentOfSalary(-1)
                .startLeave(first.plusDays(1).toLocalDateTime(LocalTime.MIDNIGHT))
                .finishLeave(first.plusDays(2).toLocalDateTime(new LocalTime(23, 59, 59))).build(), base.employerContext().getEmployerId());

        Activity logList = MultiAddingTest.menu(main, 1);
        RecyclerView list = logList.findViewById(R.id.rvLogList);
        // Days in the period are counted inclusively, so a period running from the 1st to the 30th
        // of a month gives 30.
        int days = Days.daysBetween(first, period.toLocalDate()).getDays() + 1;
        // day 1: header + log, days 2-3: one header + the leave, then a bare header a day
        assertEquals(days + 1, list.getAdapter().getItemCount());
        // For a 30-day period the list has 31 rows, and the positions used below follow from that
        // layout: 0 is day 1's header, 1 its log, 2 the shared header for days 2–3, 3 the leave
        // and 4 the header of day 4.
        assertTrue(shadowOf(row(list, 1)).innerText().contains("08:00"));

        Dialog dialog = tap(row(list, 1));
        assertTrue(dialog instanceof EditTimeDialog);
        // The time dialog shows dates as dd.MM.yy, while the leave dialog below uses dd.MM.yyyy.
        assertEquals(first.toString("dd.MM.yy"), text(dialog, R.id.etDateIn));
        assertEquals("08:00", text(dialog, R.id.etInTime));
        dialog.dismiss();

        dialog = tap(row(list, 3));
        assertTrue(dialog instanceof LeaveAddingEditingDialog);
        assertEquals(first.plusDays(1).toString("dd.MM.yyyy"), text(dialog, R.id.etStartLeave));
        assertEquals(first.plusDays(2).toString("dd.MM.yyyy"), text(dialog, R.id.etFinishLeave));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnDeleteLeave).getVisibility());
        dialog.dismiss();

        AlertDialog menu = (AlertDialog) tap(row(list, 4).findViewById(R.id.btnDots));
        // The menu of a bare day offers four items. Item 1 opens the leave dialog already starting
        // on that day, and committing it adds one row to the list.
        assertEquals(4, shadowOf(menu).getItems().length);
        shadowOf(menu).clickOnItem(1);
        App.idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(first.plusDays(3).toString("dd.MM.yyyy"), text(dialog, R.id.etStartLeave));
        dialog.findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertEquals(days + 2, list.getAdapter().getItemCount());

        menu = (AlertDialog) tap(row(list, 0).findViewById(R.id.btnDots));
        // Headers that already hold an entry offer only two items: on day 1, item 1 opens
        // DayDetailsActivity, and on the leave header, item 0 opens LeaveActivity.
        assertEquals(2, shadowOf(menu).getItems().length);
        shadowOf(menu).clickOnItem(1);
        assertEquals(DayDetailsActivity.class.getName(), shadowOf(logList).getNextStartedActivity().getComponent().getClassName());

        menu = (AlertDialog) tap(row(list, 2).findViewById(R.id.btnDots));
        assertEquals(2, shadowOf(menu).getItems().length);
        shadowOf(menu).clickOnItem(0);
        assertEquals(LeaveActivity.class.getName(), shadowOf(logList).getNextStartedActivity().getComponent().getClassName());
    }
}
