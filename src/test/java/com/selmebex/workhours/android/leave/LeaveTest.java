/*
 * Exercises the leave screen and its add/edit dialog: picking dates, committing, reading the
 * per-type totals from the stat cards and checking the leave-to-salary link rows in the database.
 * Helpers set dates on the latest DatePickerDialog, press btnCommit and compare the resulting
 * toast, and open the single row of the list. One test walks a vacation through adding, turning it
 * into a health leave and deleting it. The other feeds the dialog a series of wrong ranges, checks
 * each refusal message in turn, and then calls the policy directly.
 */
package com.selmebex.workhours.android.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.multi_adding.MultiAddingTest;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveAddingEditingPolicy;
import com.selmebex.workhours.core.leave.WrongLeaveException;
import com.selmebex.workhours.core.log.LogBuilder;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @Rule
    public final TestRule drive = App.drive();

    private static String label(int res) {
        return Pracomierz.labelProvider().getString(res);
    }

    /**
     * Months are passed 1-based, as on a calendar, and shifted down by one because
     * DatePickerDialog counts months from 0, so pickDate(2023, 3, 6) sets 6 March 2023. The
     * positive click is sent straight to the dialog to confirm the date.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        App.idle();
    }

    private static void commit(Dialog dialog, String toast) {
        // Resetting first means a toast left over from an earlier commit can't satisfy the check,
        // and a null expectation asserts that no toast appeared at all.
        ShadowToast.reset();
        dialog.findViewById(R.id.btnCommit).performClick();
        App.idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The total that the card of the leave type labelled {@code res} shows. */
    private static String total(Activity leaves, int res) {
        ViewGroup cards = leaves.findViewById(R.id.llLeaveStatsContainer);
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Titles are matched ignoring case, so a card whose title differs from the label only
            // in case still matches; if no card matches, the test fails instead of getting null.
            if (((TextView) cards.getChildAt(i).findViewById(R.id.tvLeaveCardTitle)).getText().toString().equalsIgnoreCase(label(res))) {
                return ((TextView) cards.getChildAt(i).findViewById(R.id.tvLeaveCardValue)).getText().toString();
            }
        }
        throw new AssertionError("no card " + label(res));
    }

    private static Dialog openRow(Activity leaves) {
        // Running the main looper one second ahead lets delayed list updates land before the row
        // is clicked, and the count check makes child 0 the leave under test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = leaves.findViewById(R.id.recycler_leaves);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        App.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each leave is linked to a salary through a leave_to_salary row, and callers close the
     * cursor.
     */
    private static Cursor links() {
        return Pracomierz.baseComponent().dataBaseAdapter().dataBase().rawQuery("SELECT salary_id FROM leave_to_salary", null);
    }

    @Test
    public void addsEditsAndDeletesALeaveOfAChosenYear() throws Exception {
        Activity leaves = MultiAddingTest.menu(App.configure(), 3);
        Spinner years = leaves.findViewById(R.id.spinner);
        assertEquals(Integer.toString(DisplayTime.getCurrentYear()), years.getSelectedItem());
        // The dates picked below lie in 2023, and the year list is moved to the entry at position
        // current year minus 2023 before adding.
        years.setSelection(DisplayTime.getCurrentYear() - 2023);
        App.idle();

        leaves.findViewById(R.id.btnAdd).performClick();
        App.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A new leave offers no delete button, while an existing one opened through openRow does.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnDeleteLeave).getVisibility());
        dialog.findViewById(R.id.etStartLeave).performClick();
        pickDate(2023, 3, 6); // Monday
        dialog.findViewById(R.id.etFinishLeave).performClick();
        pickDate(2023, 3, 12); // Sunday
        commit(dialog, null);
        assertFalse(dialog.isShowing());
        // 6 to 12 March spans seven days, but the Saturday and Sunday are not counted by default,
        // so the vacation card shows 5 days.
        assertEquals("5 " + label(R.string.days_lowercase), total(leaves, R.string.vacation));
        try (Cursor link = links()) {
            assertTrue(link.moveToFirst());
            // Adding creates exactly one link, and it points at the default salary of the current
            // employer.
            assertEquals((long) Pracomierz.baseComponent().salaryService().defaultSalaryFor(Pracomierz.baseComponent().employerContext().getEmployerId()).getId(), link.getLong(0));
            assertEquals(1, link.getCount());
        }

        dialog = openRow(leaves);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnDeleteLeave).getVisibility());
        ((Spinner) dialog.findViewById(R.id.spinnerLeaveType)).setSelection(3); // HEALTH
        App.idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.radioGroupL4Money).getVisibility());
        // Once the type needs a pay rate, committing without choosing one is refused with a toast
        // and the dialog stays open.
        commit(dialog, label(R.string.wybierz_stawk_dla_urlopu_zdrowotnego));
        dialog.findViewById(R.id.rbL480).performClick();
        // Counting weekends makes the same 6–12 March range worth all 7 days, and the vacation
        // total drops to 0 because the leave changed type.
        dialog.findViewById(R.id.countingWeekends).performClick();
        commit(dialog, null);
        assertEquals("7 " + label(R.string.days_lowercase), total(leaves, R.string.health));
        assertEquals("0 " + label(R.string.days_lowercase), total(leaves, R.string.vacation));
        RecyclerView list = leaves.findViewById(R.id.recycler_leaves);
        assertTrue(shadowOf(list.getChildAt(0)).innerText().contains("80%"));
        try (Cursor link = links()) {
            // Editing keeps a single link instead of adding a second one.
            assertEquals(1, link.getCount());
        }

        dialog = openRow(leaves);
        dialog.findViewById(R.id.btnDeleteLeave).performClick();
        App.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("0 " + label(R.string.days_lowercase), total(leaves, R.string.health));
        try (Cursor link = links()) {
            assertEquals(0, link.getCount());
        }
    }

    @Test
    public void policyRefusesEachWrongLeave() throws Exception {
        Activity leaves = MultiAddingTest.menu(App.configure(), 3);
        var base = Pracomierz.baseComponent();
        var employer = base.employerContext().getEmployerId();
        // An existing paid leave on 20–24 March and an 8-hour work log on 8 March are set up for
        // the overlap checks below.
        base.leaveService().create(Leave.builder().type(Leave.Type.PAYD).healthLeavePercentOfSalary(-1)
                .startLeave(new LocalDate(2023, 3, 20).toLocalDateTime(LocalTime.MIDNIGHT))
                .finishLeave(new LocalDate(2023, 3, 24).toLocalDateTime(new LocalTime(23, 59, 59))).build(), employer);
        LogBuilder log = new LogBuilder(employer, new LocalDate(2023, 3, 8));
        log.in(new LocalTime(8, 0));
        log.out(new LocalTime(16, 0));
        base.logService().createOrUpdate(log);

        leaves.findViewById(R.id.btnAdd).performClick();
        App.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusals come in this order: no start date, no finish date, finish before start,
        // overlap with the 20–24 March leave (14–20 March touches its first day), then a range
        // that holds logged work hours.
        commit(dialog, label(R.string.wybierz_dzie_pocz_tku_urlopu));
        dialog.findViewById(R.id.etStartLeave).performClick();
        pickDate(2023, 3, 14);
        commit(dialog, label(R.string.wybierz_dzie_ko_ca_urlopu));
        dialog.findViewById(R.id.etFinishLeave).performClick();
        pickDate(2023, 3, 13);
        commit(dialog, label(R.string.data_rozpocz_cia_urlopu_nie_mo_e_by_p_niejsza_ni_zako_czenia));
        dialog.findViewById(R.id.etFinishLeave).performClick();
        pickDate(2023, 3, 20);
        commit(dialog, label(R.string.wybrany_termin_urlopu_pokrywa_si_z_innym));
        dialog.findViewById(R.id.etStartLeave).performClick();
        pickDate(2023, 3, 8);
        dialog.findViewById(R.id.etFinishLeave).performClick();
        pickDate(2023, 3, 8);
        commit(dialog, label(R.string.w_wybranym_terminie_s_zapisane_godziny_pracy_usu_godziny_wpisy_lub_zmie_termin_urlopu));
        // A day with logged work is refused and the dialog stays up. 9 March, with nothing logged,
        // is then accepted and the dialog closes.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.etStartLeave).performClick();
        pickDate(2023, 3, 9);
        dialog.findViewById(R.id.etFinishLeave).performClick();
        pickDate(2023, 3, 9);
        commit(dialog, null);
        assertFalse(dialog.isShowing());

        try {
            // Called directly with dates but no type, validation throws WrongLeaveException
            // carrying the wybierz_typ_urlopu label, and fail() catches the case where it does not
            // throw.
            new LeaveAddingEditingPolicy(base.leaveService(), base.logService(), base.employerContext()).validation(Leave.builder()
                    .startLeave(new LocalDate(2023, 4, 3).toLocalDateTime(LocalTime.MIDNIGHT))
                    .finishLeave(new LocalDate(2023, 4, 3).toLocalDateTime(LocalTime.MIDNIGHT)).build(), null, employer);
            fail();
        } catch (WrongLeaveException e) {
            assertEquals(label(R.string.wybierz_typ_urlopu), e.getMessage());
        }
    }
}
