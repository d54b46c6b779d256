/*
 * Tests the day details screen opened from today's calendar cell: adding, editing and deleting
 * logged shifts with the daily sum, saving the note on back press, the leave section, and closing
 * when started without a day. Its static helpers openToday, newShift and text are also used by
 * EditTimeTest. Each test first runs App.configure under the Drive rule, so it starts from the
 * main screen of a configured app.
 */
package com.selmebex.workhours.android.day_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.calendar.CalendarItem;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DayDetailsTest {

    @Rule
    public final TestRule drive = App.drive();

    /** Taps today's cell in the main screen's calendar and returns the day details it opens. */
    public static Activity openToday(Activity main) {
        GridView grid = main.findViewById(R.id.gvCalendar);
        // NONE and LABEL cells are skipped before getDay is read, and every other cell is matched
        // on its date against today.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CalendarItem item = (CalendarItem) grid.getAdapter().getItem(i);
            if (item.getType() != CalendarItem.Type.NONE && item.getType() != CalendarItem.Type.LABEL
                    && item.getDay().getDate().equals(LocalDate.now())) {
                // getView builds a fresh cell view bound to position i, and clicking it must start
                // the day details activity that App.next then picks up.
                grid.getAdapter().getView(i, null, grid).performClick();
                return App.next(main);
            }
        }
        throw new AssertionError("today is not in the calendar");
    }

    /** Opens the add dialog from btnAddHours and answers the time pickers; commit is left to the caller. */
    public static Dialog newShift(Activity day, int inH, int inM, int outH, int outM) {
        day.findViewById(R.id.btnAddHours).performClick();
        App.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.etInTime).performClick();
        App.pickTime(inH, inM);
        dialog.findViewById(R.id.etOutTime).performClick();
        App.pickTime(outH, outM);
        return dialog;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Dialog tapLog(Activity day) {
        RecyclerView logs = day.findViewById(R.id.recycler_view_logs);
        // Measure and layout force the RecyclerView to create its first row so that row can be
        // clicked.
        logs.measure(1000, 1000);
        logs.layout(0, 0, 1000, 1000);
        logs.getChildAt(0).performClick();
        App.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the note, lets over 1.5 s pass, then presses back; the tests read the note from a newly
     * opened screen.
     */
    private static void typeNote(Activity day, String note) {
        EditText etNote = day.findViewById(R.id.etNote);
        etNote.requestFocus();
        etNote.setText(note);
        long typed = System.currentTimeMillis();
        // waitFor advances the main looper as well as real time, so anything the screen schedules
        // after the text changes gets over 1.5 s to run before back is pressed.
        App.waitFor(() -> System.currentTimeMillis() - typed > 1500);
        day.onBackPressed();
        App.idle();
    }

    @Test
    public void dayShowsItsLogsAndSumAndKeepsTheNote() throws Exception {
        Activity main = App.configure();
        Activity day = openToday(main);
        assertEquals(View.GONE, day.findViewById(R.id.sumSection).getVisibility());
        newShift(day, 8, 0, 16, 30).findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertEquals(1, ((RecyclerView) day.findViewById(R.id.recycler_view_logs)).getAdapter().getItemCount());
        assertEquals("8 h 30 min", text(day, R.id.tvSumTime));
        // The note is typed with a newline, and the reopened screen shows it without one; the
        // counter reads 11/120, Zmiana (6) plus nocna (5).
        typeNote(day, "Zmiana\nnocna");
        assertTrue(day.isFinishing());

        day = openToday(main);
        assertEquals("Zmiananocna", text(day, R.id.etNote));
        assertEquals("11/120", text(day, R.id.tvLenghtOfNote));
        assertEquals("8 h 30 min", text(day, R.id.tvSumTime));
        // Clearing the note and going back must leave an empty note on the next open.
        typeNote(day, "");
        assertEquals("", text(openToday(main), R.id.etNote));
    }

    @Test
    public void pastedNoteWithTrailingNewlinesIsFlattened() throws Exception {
        Activity main = App.configure();
        // Trailing newlines are dropped entirely, leaving Zmiana with a count of 6/120.
        typeNote(openToday(main), "Zmiana\n\n");
        Activity day = openToday(main);
        assertEquals("Zmiana", text(day, R.id.etNote));
        assertEquals("6/120", text(day, R.id.tvLenghtOfNote));
    }

    @Test
    public void leaveDayShowsTheLeaveSection() throws Exception {
        Activity day = openToday(App.configure());
        // The leave dialog is committed with its defaults, which the assertions show to be a
        // vacation on today.
        day.findViewById(R.id.btnAddLeave).performClick();
        App.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertEquals(View.VISIBLE, day.findViewById(R.id.llLeaveSection).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.recycler_view_logs).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.llBottomMenu).getVisibility());
        assertEquals(day.getString(R.string.vacation), text(day, R.id.tv_leave_type));
        assertEquals(LocalDate.now().toString("dd.MM.yyyy"), text(day, R.id.tv_leave_form));
    }

    @Test
    public void dayWithoutADayOnTheBusCloses() throws Exception {
        App.configure();
        // Started directly rather than from a calendar cell, the activity has no day, so it must
        // finish at once and show the unexpected-error toast.
        Activity day = Robolectric.buildActivity(DayDetailsActivity.class).setup().get();
        assertTrue(day.isFinishing());
        assertEquals(day.getString(R.string.unexpected_error_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedLogIsEditedAndDeleted() throws Exception {
        Activity day = openToday(App.configure());
        newShift(day, 8, 0, 16, 30).findViewById(R.id.btnCommit).performClick();
        App.idle();

        // Tapping the only row opens the edit dialog filled with 08:00 and 16:30 and with its
        // delete button visible, and moving the out time to 17:00 makes the sum 9 hours.
        Dialog edit = tapLog(day);
        assertEquals("08:00", text(edit, R.id.etInTime));
        assertEquals("16:30", text(edit, R.id.etOutTime));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btnDeleteLog).getVisibility());
        edit.findViewById(R.id.etOutTime).performClick();
        App.pickTime(17, 0);
        edit.findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertEquals("9 h 0 min", text(day, R.id.tvSumTime));
        assertEquals(1, ((RecyclerView) day.findViewById(R.id.recycler_view_logs)).getAdapter().getItemCount());

        Dialog delete = tapLog(day);
        delete.findViewById(R.id.btnDeleteLog).performClick();
        App.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertTrue(!delete.isShowing());
        assertEquals(0, ((RecyclerView) day.findViewById(R.id.recycler_view_logs)).getAdapter().getItemCount());
        assertEquals(View.GONE, day.findViewById(R.id.sumSection).getVisibility());
    }

    /**
     * Dialog version of text, used by EditTimeTest for fields inside the add dialog.
     */
    public static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
