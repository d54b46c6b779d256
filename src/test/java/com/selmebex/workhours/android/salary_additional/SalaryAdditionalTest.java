/*
 * Exercises the screen of extra payments, bonuses and advances, reached from the main screen's
 * additional button. Entries are added and edited through one dialog with an amount field, type
 * radio buttons and a commit button. Tapping a row opens a menu whose first item edits and second
 * deletes. The list is read back from the laid-out RecyclerView, and rejected input is checked
 * through the toast text each refused commit shows.
 */
package com.selmebex.workhours.android.salary_additional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalaryAdditionalTest {

    private Activity screen;

    @Rule
    public final TestRule drive = App.drive();

    @Before
    public void open() throws Exception {
        Activity main = App.configure();
        main.findViewById(R.id.btnAdditional).performClick();
        screen = App.next(main);
    }

    private Dialog add() {
        screen.findViewById(R.id.btnAdd).performClick();
        App.idle();
        return ShadowDialog.getLatestDialog();
    }

    private void commit(Dialog dialog, String amount, int type) {
        ((EditText) dialog.findViewById(R.id.etAmount)).setText(amount);
        // Type 0 means leave the radio buttons untouched, to test a commit with no type chosen.
        if (type != 0) dialog.findViewById(type).performClick();
        dialog.findViewById(R.id.btnCommit).performClick();
        App.idle();
    }

    private RecyclerView list() {
        RecyclerView rv = screen.findViewById(R.id.rvCash);
        // The list has no child views until it is measured and laid out, so every row read goes
        // through here first.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private String row(int i, int id) {
        return ((TextView) list().getChildAt(i).findViewById(id)).getText().toString();
    }

    private void menu(int row, int item) {
        list().getChildAt(row).performClick();
        App.idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        App.idle();
    }

    @Test
    public void addEditAndDeleteBonusesAndAdvances() {
        commit(add(), "150.5", R.id.rbAdvanced);
        commit(add(), "200", R.id.rbAdditional);
        assertEquals(2, list().getAdapter().getItemCount());
        // The entry added last, the bonus, is listed in row 0.
        assertEquals(screen.getString(R.string.bonus), row(0, R.id.tvType));
        assertEquals(screen.getString(R.string.advance), row(1, R.id.tvType));

        menu(0, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog shows the stored amount as a decimal, so 200 comes back as 200.0.
        assertEquals("200.0", ((EditText) edit.findViewById(R.id.etAmount)).getText().toString());
        commit(edit, "250", R.id.rbAdvanced);
        // A valid commit closes the dialog, and the count staying at 2 shows the edit replaced the
        // entry instead of adding one.
        assertFalse(edit.isShowing());
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.advance), row(0, R.id.tvType));
        assertEquals(screen.getString(R.string.advance), row(1, R.id.tvType));

        // The second menu item deletes; the confirmation dialog's positive button carries it out.
        menu(1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void emptyAmountOrNoTypeIsRejected() {
        Dialog dialog = add();
        commit(dialog, "10", 0);
        assertEquals("Wybierz typ!", ShadowToast.getTextOfLatestToast());
        // The same dialog stays open after a refused commit. With an empty amount and still no
        // type, the amount error is the one shown, so the amount is checked before the type.
        commit(dialog, "", 0);
        assertEquals("Puste pole lub zły format!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void amountWithACommaIsRejected() {
        // A comma is refused, so only a dot works as the decimal separator.
        commit(add(), "12,5", R.id.rbAdditional);
        assertEquals("Puste pole lub zły format!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void entryAddedAfterTheScreenIsRestartedShowsInTheList() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Runs the screen through a full stop and restart before adding, to check the list still
        // refreshes afterwards.
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        commit(add(), "200", R.id.rbAdditional);
        assertEquals(1, list().getAdapter().getItemCount());
    }
}
