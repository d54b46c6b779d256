/*
 * Tests TrialPolicy and PremiumService against the app's shared config repository and remote
 * config, moving Joda's clock and the remote values per case. firstRun stores the first-run time
 * and purchase flag the trial is measured from, and now fixes the current time. reset restores the
 * system clock and sets the two remote keys these tests change back to null after each test.
 */
package com.selmebex.workhours.core.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.premium.PremiumDialog;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PremiumServiceTest {
    private final ConfigRepository repo = Pracomierz.baseComponent().configRepository();
    private final RemoteConfig remote = Pracomierz.baseComponent().remoteConfig();

    @After
    public void reset() {
        DateTimeUtils.setCurrentMillisSystem();
        FirebaseRemoteConfig.getInstance().setRemoteValue("isPremiumActivated", null);
        FirebaseRemoteConfig.getInstance().setRemoteValue("trialPeriodDurationMonths", null);
    }

    private void firstRun(LocalDateTime time, boolean paid) {
        repo.saveConfig(repo.appConfiguration().toBuilder().firstRunTime(time.toDate().getTime()).premiumPurchased(paid).build());
    }

    private void now(LocalDateTime time) {
        DateTimeUtils.setCurrentMillisFixed(time.toDate().getTime());
    }

    @Test
    public void trialLastsTheRemoteMonthsWithMonthEndsClamped() {
        // With no remote month count set, the trial here runs one month from noon on the 31st; the
        // next month has 28 days, so it ends at noon on its 28th: one minute before is allowed,
        // one minute after is not.
        firstRun(new LocalDateTime(2026, 1, 31, 12, 0), false);
        TrialPolicy trial = new TrialPolicy(repo, remote);
        now(new LocalDateTime(2026, 2, 28, 11, 59));
        assertTrue(trial.isAllowed());
        now(new LocalDateTime(2026, 2, 28, 12, 1));
        assertFalse(trial.isAllowed());
        // A month count of 0 ends the trial at the first run itself, so a minute later is already
        // outside.
        FirebaseRemoteConfig.getInstance().setRemoteValue("trialPeriodDurationMonths", 0);
        now(new LocalDateTime(2026, 1, 31, 12, 1));
        assertFalse(trial.isAllowed());
    }

    @Test
    public void blocksOnlyWhenActivatedAfterTheTrialAndUnpaid() {
        // The blocked calls show a PremiumDialog, so a launched app context is put in place before
        // the service is made.
        Pracomierz.baseComponent().actualContext().setContext(App.launch());
        PremiumService service = new PremiumService(remote, repo, Pracomierz.baseComponent().actualContext());
        firstRun(new LocalDateTime(2026, 1, 1, 0, 0), false);
        // Two months after the first run, past the one-month trial seen above.
        now(new LocalDateTime(2026, 3, 1, 0, 0));
        int[] runs = {0, 0};
        service.perform(() -> runs[0]++, () -> runs[1]++);
        FirebaseRemoteConfig.getInstance().setRemoteValue("isPremiumActivated", true);
        service.perform(() -> runs[0]++, () -> runs[1]++);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        service.perform(() -> runs[0]++);
        firstRun(new LocalDateTime(2026, 1, 1, 0, 0), true);
        service.perform(() -> runs[0]++, () -> runs[1]++);
        firstRun(new LocalDateTime(2026, 2, 15, 0, 0), false);
        service.perform(() -> runs[0]++, () -> runs[1]++);
        // The totals fit this trace: the calls while not activated, when paid and inside the trial
        // (first run two weeks earlier) each run the first action; the blocked two-argument call
        // runs the second and shows the dialog; the blocked one-argument call runs nothing.
        assertEquals(3, runs[0]);
        assertEquals(1, runs[1]);
    }
}
