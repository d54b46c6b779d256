/*
 * Exercises the account screen reached from the main screen's account button after a full
 * first-run setup. It covers the last backup date and the theme toggle, the plan label and
 * subscription section before and after the trial, and sign-out both when the backup succeeds and
 * when Drive is down. Every test starts from the @Before state, and main and account are kept in
 * fields so a test can open a new account screen from main.
 */
package com.selmebex.workhours.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.premium.PremiumTest;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Activity main;
    private Activity account;

    @Rule
    public final TestRule drive = App.drive();

    /** Configures the app (its first auto backup lands on the Drive) and opens the account screen. */
    @Before
    public void open() throws Exception {
        App.storeOffer();
        main = App.configure();
        // The account screen is opened only after main shows a snackbar, so it is reached after
        // the setup's first auto backup has reported.
        App.waitFor(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        main.findViewById(R.id.btnAccount).performClick();
        account = App.next(main);
    }

    @Test
    public void showsTheLastBackupDateAndSwitchesTheTheme() {
        TextView date = account.findViewById(R.id.tvBackupDate);
        App.waitFor(() -> date.getText().length() > 0);
        // Only the first ten characters, the length of a dd.MM.yyyy date, are compared, so
        // anything after the date in the label is ignored.
        assertEquals(LocalDateTime.now().toString("dd.MM.yyyy"), date.getText().toString().substring(0, 10));
        UiModeManager modes = (UiModeManager) account.getSystemService(Context.UI_MODE_SERVICE);
        // The first click goes from the starting theme to light and the second back to night, and
        // each must set both the stored preference and the UiModeManager night mode.
        account.findViewById(R.id.btnChangeTheme).performClick();
        assertEquals("light", Pracomierz.baseComponent().preferences().getTheme());
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(modes).getApplicationNightMode());
        account.findViewById(R.id.btnChangeTheme).performClick();
        assertEquals("night", Pracomierz.baseComponent().preferences().getTheme());
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(modes).getApplicationNightMode());
    }

    @Test
    public void thePlanLabelAndTheSubscriptionSectionFollowTheTrial() {
        TextView plan = account.findViewById(R.id.tvProVersion);
        App.waitFor(() -> plan.getText().toString().equals(account.getString(R.string.pro_version)));
        assertEquals(View.GONE, account.findViewById(R.id.llSubscription).getVisibility());

        // Backdating the install by 400 days puts the app past its trial, and a new account screen
        // is opened from main to show the state after it.
        PremiumTest.installedDaysAgo(400);
        main.findViewById(R.id.btnAccount).performClick();
        Activity after = App.next(main);
        TextView free = after.findViewById(R.id.tvProVersion);
        App.waitFor(() -> after.findViewById(R.id.llSubscription).getVisibility() == View.VISIBLE);
        assertEquals(after.getString(R.string.free_version), free.getText().toString());
        assertEquals(after.getString(R.string.check_it_out), ((TextView) after.findViewById(R.id.btnManageSubscription)).getText().toString());
    }

    @Test
    public void signOutBacksUpThenWipesTheLocalData() {
        account.findViewById(R.id.btnSingOut).performClick();
        // The database file disappearing is the signal that the wipe ran; the dialog, the sign-out
        // and the configured flag are checked after it.
        App.waitFor(() -> !account.getDatabasePath("baza_danych.db").exists());
        assertEquals(account.getString(R.string.sign_out_done), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(GoogleSignIn.getLastSignedInAccount(account));
        assertFalse(Pracomierz.baseComponent().preferences().isAppConfigured());
    }

    @Test
    public void signOutKeepsEverythingWhenTheBackupFails() {
        // With the Drive replacement stopped, the backup before sign-out cannot succeed, and the
        // test expects a toast and the account and configuration to stay in place.
        App.stopDrive();
        account.findViewById(R.id.btnSingOut).performClick();
        App.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(account.getString(R.string.cannot_logout_because_backup), ShadowToast.getTextOfLatestToast());
        assertNotNull(GoogleSignIn.getLastSignedInAccount(account));
        assertTrue(Pracomierz.baseComponent().preferences().isAppConfigured());
    }
}
