/*
 * Checks that an unexpected database failure during clock-in ends in an error dialog offering a
 * help email, and what that email carries. Dropping the logs table makes the long click on
 * btnStartStop fail. The dialog's positive button then starts a chooser wrapping an ACTION_SEND
 * intent. That intent's text holds the SQLite error, and its stream is a content URI for a copy of
 * the database.
 */
package com.selmebex.workhours.android.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class HelpEmailTest {

    @Rule
    public final TestRule drive = App.drive();

    @Test
    public void clockInFailureOffersAHelpEmailWithTheTraceAndADatabaseCopy() throws Exception {
        Activity main = App.configure();
        Pracomierz.baseComponent().dataBaseAdapter().dataBase().execSQL("DROP TABLE logs");
        main.findViewById(R.id.btnStartStop).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.unexpected_error), shadowOf(dialog).getTitle());
        // Clearing the activities started earlier makes sure the next one read below is the one
        // started by the positive button.
        shadowOf(main).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("no such table: logs"));
        Uri copy = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(copy.toString().startsWith("content://com.selmebex.workhours.fileprovider/backups/"));
        // The receiving app can read the copy only through the read-URI grant, checked here by
        // masking that flag out of the intent flags.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, email.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (InputStream in = main.getContentResolver().openInputStream(copy)) {
            // The copy read back through the content resolver must be exactly as long as the
            // database file on disk.
            assertEquals(main.getDatabasePath("baza_danych.db").length(), in.readAllBytes().length);
        }
    }
}
