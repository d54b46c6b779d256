/*
 * Runs the first-run wizard along its two routes: signing in with no backup and filling in the
 * salary and time pages, or signing in with a backup that is restored. toSalaryPage covers the
 * welcome page. restoreInAFreshInstall backs up a configured install, clears its preferences,
 * database and sign-in, then imports the backup through a newly launched wizard. The tests then
 * read the stored configuration, default employer, salary stage, logs and leaves through
 * Pracomierz.baseComponent to confirm what the wizard wrote or restored.
 */
package com.selmebex.workhours.android.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.calendar.CalendarView;
import com.selmebex.workhours.android.main.MainActivity;
import com.selmebex.workhours.core.config.AppConfiguration;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    @Rule
    public final TestRule drive = App.drive();

    /** Signs in from the welcome page with no backup on the Drive replacement; the wizard moves to the salary page. */
    private static ViewPager2 toSalaryPage(FragmentActivity wizard) {
        wizard.findViewById(R.id.btnImport).performClick();
        App.answerSignIn(wizard);
        ViewPager2 pager = wizard.findViewById(R.id.viewPager);
        // Sign-in and the backup check finish asynchronously, so the test waits until the pager
        // has moved to page 1.
        App.waitFor(() -> pager.getCurrentItem() == 1);
        return pager;
    }

    @Test
    public void firstRunWithoutBackupConfiguresTheApp() throws Exception {
        FragmentActivity wizard = (FragmentActivity) App.launch();
        ViewPager2 pager = toSalaryPage(wizard);

        View salary = App.page(wizard, 1);
        EditText amount = salary.findViewById(R.id.etSalary);
        // Each rule gets its own Next press: first the empty amount, then the missing salary type,
        // and only the third press moves on.
        salary.findViewById(R.id.btnNext).performClick();
        assertEquals(wizard.getString(R.string.must_input_quota), String.valueOf(amount.getError()));
        amount.setText("4500");
        salary.findViewById(R.id.btnNext).performClick();
        assertEquals(wizard.getString(R.string.select_salary_type), String.valueOf(((RadioButton) salary.findViewById(R.id.rbMotnthly)).getError()));
        salary.findViewById(R.id.rbMotnthly).performClick();
        salary.findViewById(R.id.btnNext).performClick();
        App.idle();
        assertEquals(2, pager.getCurrentItem());

        View time = App.page(wizard, 2);
        EditText norm = time.findViewById(R.id.etNorm);
        // The norm field is cleared to test the empty-norm error, then filled in through the time
        // picker.
        norm.setText("");
        time.findViewById(R.id.btnNext).performClick();
        assertEquals(wizard.getString(R.string.input_norm), String.valueOf(norm.getError()));
        norm.performClick();
        App.pickTime(7, 30);
        time.findViewById(R.id.btnNext).performClick();
        assertEquals(wizard.getString(R.string.select_norm_calculation_type), String.valueOf(((RadioButton) time.findViewById(R.id.rbEveryWorkedDayNorm)).getError()));
        time.findViewById(R.id.rbEveryWorkedDayNorm).performClick();
        time.findViewById(R.id.btnNext).performClick();
        App.idle();
        App.page(wizard, 3).findViewById(R.id.btnNext).performClick();
        // Page 3 needs no input; its Next leaves no dialog showing and the wizard hands over to
        // the main screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity main = App.next(wizard);
        assertTrue(main instanceof MainActivity);

        AppConfiguration config = Pracomierz.baseComponent().configRepository().appConfiguration();
        assertNotNull(config.getUuid());
        assertTrue(config.getFirstRunTime() > 0);
        Employer employer = Pracomierz.baseComponent().employersRepository().defaultEmployer();
        assertEquals(employer.getId(), Pracomierz.baseComponent().employerContext().getEmployerId());
        assertEquals(wizard.getString(R.string.default_employer), employer.getName());
        // The 7:30 norm is stored in milliseconds: 7.5 × 3,600,000 = 27,000,000.
        assertEquals(27000000, employer.getNorm());
        assertEquals(NormType.EVERY_WORKED_DAY, employer.getNormType());
        Salary stage = Pracomierz.baseComponent().salaryService().defaultSalaryFor(employer.getId());
        assertEquals(Salary.Type.MONTHLY, stage.getSalaryType());
        // The monthly amount of 4500 is kept in the stage's day field.
        assertEquals(4500, stage.getDay(), 0);

        LocalDate today = LocalDate.now();
        // The header shows the current month's Polish standalone name with a capital first letter,
        // followed by the year.
        String month = today.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, new Locale("pl"));
        assertEquals(month.substring(0, 1).toUpperCase(Locale.ROOT) + month.substring(1) + " " + today.getYear(),
                ((TextView) main.findViewById(R.id.tvCurrentDisplayed)).getText().toString());
        // The calendar grid holds at least one cell per day of the current month, and may hold
        // more.
        assertTrue(((CalendarView) main.findViewById(R.id.gvCalendar)).getAdapter().getCount() >= today.lengthOfMonth());
    }

    @Test
    public void firstRunWithBackupRestoresTheDatabase() throws Exception {
        Activity main = App.configure();
        App.waitFor(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null); // its daily backup ended
        // A long press on start/stop creates a log, giving the backup something to restore.
        main.findViewById(R.id.btnStartStop).performLongClick();
        Log log = Pracomierz.baseComponent().logService().lastLog(Pracomierz.baseComponent().employerContext().getEmployerId());
        assertNotNull(log);
        String uuid = Pracomierz.baseComponent().configRepository().appConfiguration().getUuid();
        assertTrue(restoreInAFreshInstall(main) instanceof MainActivity);
        // The restored install keeps the same uuid and the same last log start, so the data came
        // back instead of being made anew.
        assertEquals(uuid, Pracomierz.baseComponent().configRepository().appConfiguration().getUuid());
        assertEquals(log.getIn(), Pracomierz.baseComponent().logService().lastLog(Pracomierz.baseComponent().employerContext().getEmployerId()).getIn());
    }

    @Test
    public void salaryOfOnlyADotIsRefusedOnItsPage() throws Exception {
        FragmentActivity wizard = (FragmentActivity) App.launch();
        ViewPager2 pager = toSalaryPage(wizard);

        View salary = App.page(wizard, 1);
        EditText amount = salary.findViewById(R.id.etSalary);
        // A lone dot, even with a type chosen, still fails as a missing amount and keeps the pager
        // on page 1.
        amount.setText(".");
        salary.findViewById(R.id.rbMotnthly).performClick();
        salary.findViewById(R.id.btnNext).performClick();
        App.idle();
        assertEquals(wizard.getString(R.string.must_input_quota), String.valueOf(amount.getError()));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void firstRunRestoresABackupFromAnOlderVersion() throws Exception {
        Activity main = App.configure();
        App.waitFor(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null); // its daily backup ended
        // The app's database is removed so that the hand-built file below is what gets backed up.
        Pracomierz.baseComponent().backupService().deleteLocalDatabase();
        long today = System.currentTimeMillis();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(main.getDatabasePath("baza_danych.db"), null);
        // Tables in an older layout, with holidays in their own table and no employer columns on
        // notes or logs.
        old.execSQL("CREATE TABLE holiday(_id INTEGER PRIMARY KEY AUTOINCREMENT, holiday_employee INTEGER, holiday_start INTEGER,"
                + " holiday_finish INTEGER, holiday_paid INTEGER, holiday_paid_money INTEGER, count_weekends INTEGER);");
        // One paid holiday for employee 1 that starts and ends today.
        old.execSQL("INSERT INTO holiday VALUES(1, 1, " + today + ", " + today + ", 1, -1, 0);");
        old.execSQL("CREATE TABLE notes(_id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT NOT NULL, note_time INTEGER);");
        old.execSQL("CREATE TABLE config(_id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT);");
        old.execSQL("CREATE TABLE logs(_id INTEGER PRIMARY KEY AUTOINCREMENT, ins INTEGER, outs INTEGER);");
        old.execSQL("CREATE TABLE CASH(_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, amount INTEGER NOT NULL, date INTEGER NOT NULL);");
        // Marks the file as schema version 7, so the restore has to bring it to the current
        // layout; the check below needs the holiday to come back as a leave for employer 1 today.
        old.setVersion(7);
        old.close();
        assertTrue(restoreInAFreshInstall(main) instanceof MainActivity);
        assertTrue(Pracomierz.baseComponent().leaveService().existsLeave(today, EmployerId.of(1)));
    }

    /** Backs the database up to Drive, wipes the install and imports it in the wizard; returns the screen that follows. */
    private static Activity restoreInAFreshInstall(Activity main) {
        BackupService backups = Pracomierz.baseComponent().backupService();
        // blockingGet waits for the backup to finish, and it must report success before anything
        // local is removed.
        assertTrue(backups.backup(main, true).blockingGet());
        // Preferences, database and sign-in are all cleared and the component is reset, so the
        // wizard runs as on a new install.
        Pracomierz.baseComponent().preferences().clear();
        backups.deleteLocalDatabase();
        backups.logout(main);
        Pracomierz.resetComponent();

        FragmentActivity wizard = (FragmentActivity) App.launch();
        wizard.findViewById(R.id.btnImport).performClick();
        App.answerSignIn(wizard);
        // The wizard finishes once the import is done; two App.next steps then reach the screen
        // that the callers expect to be the main screen.
        App.waitFor(() -> wizard.isFinishing());
        return App.next(App.next(wizard));
    }
}
