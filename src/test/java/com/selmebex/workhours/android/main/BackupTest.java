/*
 * Checks the automatic backup to Google Drive made on launch and the Drive sign-in prompt. The
 * first test expects a success snackbar on the first launch and none on a second launch the same
 * day. It then expects an error snackbar once the last copy time is moved more than a day back
 * while Drive is stopped. The second test signs the user out, answers the login dialog, and
 * expects the next due backup to succeed without asking again.
 */
package com.selmebex.workhours.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.backup.BackupService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Rule
    public final TestRule drive = App.drive();

    private static String awaitSnackbar(Activity main) {
        // The snackbar may appear some time after launch, so the view is awaited before its text
        // is read.
        App.waitFor(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void dailyBackupGoesToDriveOnceADayAndReportsFailure() throws Exception {
        Activity main = App.configure();
        assertEquals(main.getString(R.string.backup_sucessfully_saved), awaitSnackbar(main));
        BackupService backups = Pracomierz.baseComponent().backupService();
        String first = backups.fetchLast().blockingGet().getName();
        // The backup's name parses as a millisecond time no later than now.
        assertTrue(Long.parseLong(first) <= System.currentTimeMillis());

        Activity again = App.launch();
        App.idle();
        assertNull(again.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(first, backups.fetchLast().blockingGet().getName());

        // Moving the last automatic copy 25 hours back makes a new daily copy due on the next
        // launch.
        Pracomierz.baseComponent().preferences().putLastAutoCopyTime(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        App.stopDrive();
        Activity failed = App.launch();
        assertEquals(main.getString(R.string.error_on_do_backup), awaitSnackbar(failed));
    }

    @Test
    public void signedOutUserIsAskedToSignInToDrive() throws Exception {
        Activity main = App.configure();
        GoogleSignIn.getClient(main, null).signOut();
        Activity again = App.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoogleDriveLoginRequestDialog);
        dialog.findViewById(R.id.btnLogin).performClick();
        // Pressing login starts Google's sign-in activity for a result, which answerSignIn then
        // answers.
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, shadowOf(again).peekNextStartedActivityForResult().intent.getAction());
        App.answerSignIn(again);

        Pracomierz.baseComponent().preferences().putLastAutoCopyTime(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        Activity next = App.launch();
        assertEquals(main.getString(R.string.backup_sucessfully_saved), awaitSnackbar(next));
        // Only one login dialog was shown in the whole test, so the launch after signing in did
        // not ask again.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GoogleDriveLoginRequestDialog).count());
    }
}
