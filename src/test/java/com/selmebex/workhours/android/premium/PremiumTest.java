package com.selmebex.workhours.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.dialogs.EndTrialPeriodDialog;
import com.selmebex.workhours.android.dialogs.StartTrialPeriodDialog;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.core.config.ConfigRepository;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Rule
    public final TestRule drive = App.drive();

    @After
    public void stop() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("isPremiumActivated", null);
        FirebaseRemoteConfig.getInstance().setRemoteValue("subscriptionConfiguration_v1", null);
    }

    /** Writes the stored first run as if the app was installed {@code days} ago. */
    public static void installedDaysAgo(int days) {
        ConfigRepository repo = Pracomierz.baseComponent().configRepository();
        repo.saveConfig(repo.appConfiguration().toBuilder().firstRunTime(System.currentTimeMillis() - days * 86400000L).build());
    }

    static long shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    static Activity menu(Activity main, int item) {
        main.findViewById(R.id.btnMenu).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return App.next(main);
    }

    @Test
    public void subscriptionScreenWithoutBillingShowsNotReadyAndCloses() throws Exception {
        Activity main = App.configure();
        main.findViewById(R.id.btnPro).performClick();
        Activity sub = App.next(main);
        assertTrue(sub instanceof SubscriptionActivity);
        App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String msg = shadowOf(dialog).getMessage().toString();
        assertTrue(msg, msg.startsWith(RuntimeEnvironment.getApplication().getString(R.string.google_services_are_not_ready)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertTrue(sub.isFinishing());

        main.findViewById(R.id.btnAccount).performClick();
        Activity account = App.next(main);
        assertEquals(main.getString(R.string.free_version), ((TextView) account.findViewById(R.id.tvProVersion)).getText().toString());
    }

    /** Whether, among the intents started so far, one has this action or opens this class. */
    static boolean started(Activity activity, String actionOrClass) {
        boolean found = false;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            found |= actionOrClass.equals(i.getAction()) || i.getComponent() != null && actionOrClass.equals(i.getComponent().getClassName());
        }
        return found;
    }

    @Test
    public void premiumGateBlocksReportsSeveralAndEmployerOnlyAfterTheTrial() throws Exception {
        FirebaseRemoteConfig.getInstance().setRemoteValue("isPremiumActivated", true);
        Activity main = App.configure();
        for (boolean trial : new boolean[]{true, false}) {
            if (!trial) installedDaysAgo(400);
            long dialogs = shown(PremiumDialog.class);
            Activity report = menu(main, 4);
            report.findViewById(R.id.btnConfirm).performClick();
            assertEquals(trial, started(report, Intent.ACTION_CREATE_DOCUMENT));
            Activity several = menu(main, 2);
            several.findViewById(R.id.btnCommit).performClick();
            App.waitFor(() -> trial ? several.isFinishing() : shown(PremiumDialog.class) == dialogs + 2);
            assertEquals(trial, several.isFinishing());
            Activity employers = menu(main, 0);
            employers.findViewById(R.id.btnAdd).performClick();
            assertEquals(trial, started(employers, EmployerDetailsActivity.class.getName()));
            assertEquals(2, Pracomierz.baseComponent().employersRepository().allActiveEmployers().size());
            assertEquals(trial ? 0 : 3, shown(PremiumDialog.class) - dialogs);
        }
    }

    @Test
    public void trialDialogsShowOnceAndAppRunsArmTheUpsell() throws Exception {
        App.configure();
        App.launch();
        assertEquals(1, shown(StartTrialPeriodDialog.class));
        assertEquals(0, shown(EndTrialPeriodDialog.class));
        installedDaysAgo(60);
        App.launch();
        App.launch();
        assertEquals(1, shown(StartTrialPeriodDialog.class));
        assertEquals(1, shown(EndTrialPeriodDialog.class));

        Preferences preferences = Pracomierz.baseComponent().preferences();
        assertEquals(3, preferences.appRunAmount());
        assertFalse(preferences.shouldShowSubscriptionPopup());
        preferences.setAppRunAmount(preferences.nextSubscriptionPopupDisplay());
        App.launch();
        assertTrue(preferences.shouldShowSubscriptionPopup());
        assertEquals(0, preferences.appRunAmount());
        int next = preferences.nextSubscriptionPopupDisplay();
        assertTrue(String.valueOf(next), next >= 15 && next <= 50);
    }
}
