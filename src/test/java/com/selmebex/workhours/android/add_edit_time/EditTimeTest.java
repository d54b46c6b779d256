/*
 * Tests the add-shift dialog of the day details screen. A shift whose out time is before its in
 * time is stored as ending the next day, and invalid input shows a toast while the dialog stays
 * open. Shifts are entered through the shared helpers from DayDetailsTest, dates through a
 * DatePickerDialog and times through App.pickTime.
 */
package com.selmebex.workhours.android.add_edit_time;

import static com.selmebex.workhours.android.day_details.DayDetailsTest.newShift;
import static com.selmebex.workhours.android.day_details.DayDetailsTest.openToday;
import static com.selmebex.workhours.android.day_details.DayDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.time.TimesUtils;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditTimeTest {

    @Rule
    public final TestRule drive = App.drive();

    /**
     * Clicks the date field to open its picker, sets the date and confirms as the positive button
     * would, then idles so the dialog shows the result.
     */
    private static void pickDate(Dialog dialog, int field, LocalDate date) {
        dialog.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based while Joda's run 1-12, hence the minus one: March
        // is 3 in Joda and 2 here.
        picker.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        App.idle();
    }

    /**
     * Commits and expects the given toast text with the dialog still showing.
     */
    private static void commitFails(Dialog dialog, String message) {
        dialog.findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void shiftAddedByHandEndsNextDayWhenOutIsBeforeIn() throws Exception {
        Activity day = openToday(App.configure());
        Dialog dialog = newShift(day, 22, 0, 6, 0);
        assertEquals(LocalDate.now().toString("dd.MM.yy"), text(dialog, R.id.etDateIn));
        assertEquals(LocalDate.now().toString("dd.MM.yy"), text(dialog, R.id.etDateOut));
        String stage = text(dialog, R.id.btnStages);
        dialog.findViewById(R.id.btnStages).performClick();
        App.idle();
        AlertDialog stages = (AlertDialog) ShadowDialog.getLatestDialog();
        stages.getListView().performItemClick(null, 0, 0);
        App.idle();
        assertEquals(stage, text(dialog, R.id.btnStages));
        dialog.findViewById(R.id.btnCommit).performClick();
        App.idle();

        assertFalse(dialog.isShowing());
        // The expected length is the next day's 06:00 minus today's 22:00, which is 8 hours on a
        // day without a clock change.
        long expected = LocalDate.now().plusDays(1).toDateTime(new LocalTime(6, 0)).getMillis()
                - LocalDate.now().toDateTime(new LocalTime(22, 0)).getMillis();
        assertEquals(TimesUtils.durationString(expected), text(day, R.id.tvSumTime));
        RecyclerView logs = day.findViewById(R.id.recycler_view_logs);
        // Measuring and laying out by hand makes the RecyclerView create its row views so the
        // first row can be read.
        logs.measure(1000, 1000);
        logs.layout(0, 0, 1000, 1000);
        TextView out = logs.getChildAt(0).findViewById(R.id.tvLogOut), name = logs.getChildAt(0).findViewById(R.id.tvStage);
        assertEquals("06:00", out.getText().toString());
        // The stage button shows the stage name followed by " (" and more, so the row's stage name
        // must be its prefix.
        assertTrue(stage.startsWith(name.getText() + " ("));
    }

    @Test
    public void wrongShiftsShowTheirMessagesAndKeepTheDialog() throws Exception {
        Activity day = openToday(App.configure());
        day.findViewById(R.id.btnAddHours).performClick();
        App.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        commitFails(dialog, day.getString(R.string.not_all_fields_are_filled));

        dialog.findViewById(R.id.etInTime).performClick();
        App.pickTime(8, 0);
        dialog.findViewById(R.id.etOutTime).performClick();
        App.pickTime(8, 0);
        commitFails(dialog, day.getString(R.string.duration_must_be_at_least_one_min));

        // An out date three days after the in date is rejected, and the message ends with the in
        // date.
        pickDate(dialog, R.id.etDateOut, LocalDate.now().plusDays(3));
        assertEquals(LocalDate.now().plusDays(3).toString("dd.MM.yy"), text(dialog, R.id.etDateOut));
        commitFails(dialog, day.getString(R.string.duration_cannot_be_greater_than_2_days) + LocalDate.now().toString("dd.MM.yy"));

        pickDate(dialog, R.id.etDateOut, LocalDate.now());
        dialog.findViewById(R.id.etOutTime).performClick();
        App.pickTime(16, 0);
        dialog.findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertFalse(dialog.isShowing());

        // A second shift from 10:00 to 12:00 overlaps the committed 8:00-16:00 one, so it is
        // refused and the day's sum stays at 8 hours.
        commitFails(newShift(day, 10, 0, 12, 0), day.getString(R.string.period_is_in_other_period));
        assertEquals("8 h 0 min", text(day, R.id.tvSumTime));
    }
}
