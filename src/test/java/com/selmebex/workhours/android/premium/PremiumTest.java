/*
 * Tests the premium features. After the trial, the subscription screen shows the offer from the
 * PlayStore stub, and buying runs a billing flow that ends cancelled, so nothing is purchased. An
 * empty product list shows an error dialog whose OK button closes the screen. With remote
 * isPremiumActivated set, reports, add-several and new employer all work during the trial, but
 * each shows PremiumDialog after it. The trial start and end dialogs each show once, and the
 * subscription upsell shows when the run count reaches its threshold. installedDaysAgo moves the
 * stored first-run time back to end the trial.
 */
package com.selmebex.workhours.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.dialogs.EndTrialPeriodDialog;
import com.selmebex.workhours.android.dialogs.StartTrialPeriodDialog;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionDialog;
import com.selmebex.workhours.stubs.PlayStore;
import com.selmebex.workhours.core.config.ConfigRepository;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Rule
    public final TestRule drive = App.drive();

    @After
    public void stop() {
        // Clears the remote keys set by these tests so later tests start from defaults.
        FirebaseRemoteConfig.getInstance().setRemoteValue("isPremiumActivated", null);
        FirebaseRemoteConfig.getInstance().setRemoteValue("subscriptionConfiguration_v1", null);
    }

    /** Writes the stored first run as if the app was installed {@code days} ago. */
    public static void installedDaysAgo(int days) {
        ConfigRepository repo = Pracomierz.baseComponent().configRepository();
        // The long literal keeps the product in long arithmetic, so 400 days (34,560,000,000 ms)
        // does not overflow int.
        repo.saveConfig(repo.appConfiguration().toBuilder().firstRunTime(System.currentTimeMillis() - days * 86400000L).build());
    }

    static long shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    /**
     * Unlike the add-several test's helper, this reads the latest dialog without idling first.
     */
    static Activity menu(Activity main, int item) {
        main.findViewById(R.id.btnMenu).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return App.next(main);
    }

    static Activity subscriptionScreen(Activity main) {
        main.findViewById(R.id.btnPro).performClick();
        Activity sub = App.next(main);
        assertTrue(sub instanceof SubscriptionActivity);
        return sub;
    }

    @Test
    public void afterTheTrialTheScreenOffersTheStoresSubscriptionAndBuyingChargesNothing() throws Exception {
        App.storeOffer();
        App.configure();
        // Four hundred days after install is past the trial.
        installedDaysAgo(400);
        Activity main = App.launch();
        App.waitFor(() -> main.findViewById(R.id.btnPro).getVisibility() == View.VISIBLE);
        Activity sub = subscriptionScreen(main);
        App.waitFor(() -> sub.findViewById(R.id.vOffer).getVisibility() == View.VISIBLE);
        assertEquals("Subskrypcja Pro", text(sub, R.id.tvSubscriptionName));
        // The name, price and descriptions come from the offer set up by App.storeOffer().
        assertTrue(text(sub, R.id.tvSubscriptionPrice).startsWith("9,99 zł/"));
        assertTrue(text(sub, R.id.tvSubscriptionDescription).startsWith("- Brak reklam"));
        assertEquals("5% z dochodu trafi na cele charytatywne", text(sub, R.id.tvSubscriptionAdditionalDescription));

        sub.findViewById(R.id.btnSubBuy).performClick();
        App.idle();
        assertTrue(billingFlowCanceled());
        assertFalse(Pracomierz.baseComponent().configRepository().appConfiguration().isPremiumPurchased());
        assertEquals(View.VISIBLE, sub.findViewById(R.id.vOffer).getVisibility());

        // With the stub's products cleared, opening the screen again shows product_list_is_empty,
        // and its positive button finishes the screen.
        PlayStore.clear();
        Activity empty = subscriptionScreen(main);
        App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(main.getString(R.string.product_list_is_empty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertTrue(empty.isFinishing());
    }

    /** The billing flow ran and the purchases listener heard that the user left it (USER_CANCELED). */
    static boolean billingFlowCanceled() {
        // Scans log lines tagged PremiumService for the purchases listener's message carrying
        // response code 1.
        return ShadowLog.getLogsForTag("PremiumService").stream().anyMatch(l -> l.msg.equals("Purchases updated code: 1"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
        // Runs the same steps during the trial and then after 400 days. The dialog baseline is
        // taken each round, so counts compare within one round.
        for (boolean trial : new boolean[]{true, false}) {
            if (!trial) installedDaysAgo(400);
            long dialogs = shown(PremiumDialog.class);
            Activity report = menu(main, 4);
            report.findViewById(R.id.btnConfirm).performClick();
            assertEquals(trial, started(report, Intent.ACTION_CREATE_DOCUMENT));
            Activity several = menu(main, 2);
            several.findViewById(R.id.btnCommit).performClick();
            // During the trial the test waits for commit to finish the screen; afterwards it waits
            // until the report and add-several gates have added two PremiumDialogs.
            App.waitFor(() -> trial ? several.isFinishing() : shown(PremiumDialog.class) == dialogs + 2);
            assertEquals(trial, several.isFinishing());
            Activity employers = menu(main, 0);
            employers.findViewById(R.id.btnAdd).performClick();
            assertEquals(trial, started(employers, EmployerDetailsActivity.class.getName()));
            // Tapping add never creates an employer here, so the active count stays 2 in both
            // rounds.
            assertEquals(2, Pracomierz.baseComponent().employersRepository().allActiveEmployers().size());
            // After the trial three gates fire: report, add-several and employer; during the trial
            // none do.
            assertEquals(trial ? 0 : 3, shown(PremiumDialog.class) - dialogs);
        }
    }

    @Test
    public void trialDialogsShowOnceAndAnArmedRunShowsTheUpsellOnce() throws Exception {
        App.storeOffer();
        App.configure();
        App.launch();
        assertEquals(1, shown(StartTrialPeriodDialog.class));
        assertEquals(0, shown(EndTrialPeriodDialog.class));
        // At sixty days the trial has ended: the next two launches show the end dialog once and
        // the start dialog is not repeated.
        installedDaysAgo(60);
        App.launch();
        App.launch();
        assertEquals(1, shown(StartTrialPeriodDialog.class));
        assertEquals(1, shown(EndTrialPeriodDialog.class));

        Preferences preferences = Pracomierz.baseComponent().preferences();
        // Three launches have been counted, still short of the upsell threshold.
        assertEquals(3, preferences.appRunAmount());
        assertEquals(0, shown(SubscriptionDialog.class));
        // Setting the run count to the threshold arms the next launch. That launch shows the
        // upsell, resets the count to 0, and draws a new threshold from 15 to 50.
        preferences.setAppRunAmount(preferences.nextSubscriptionPopupDisplay());
        App.launch();
        App.waitFor(() -> shown(SubscriptionDialog.class) == 1);
        assertEquals(0, preferences.appRunAmount());
        int next = preferences.nextSubscriptionPopupDisplay();
        assertTrue(String.valueOf(next), next >= 15 && next <= 50);
        Dialog upsell = ShadowDialog.getLatestDialog();
        // Buy closes the upsell and starts the billing flow, which ends cancelled.
        upsell.findViewById(R.id.btnSubBuy).performClick();
        App.idle();
        assertFalse(upsell.isShowing());
        assertTrue(billingFlowCanceled());

        // The next launch is not armed, so the upsell count stays at 1.
        App.launch();
        App.idle();
        assertEquals(1, shown(SubscriptionDialog.class));
    }

    @Test
    public void aScreenPausedAndResumedWithoutStoppingStillShowsThePremiumGate() throws Exception {
        FirebaseRemoteConfig.getInstance().setRemoteValue("isPremiumActivated", true);
        Activity main = App.configure();
        installedDaysAgo(400);
        Activity report = menu(main, 4);
        // A pause and resume without a stop must still leave the gate active after the trial, so
        // no document is created.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(report);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(report);
        report.findViewById(R.id.btnConfirm).performClick();
        assertEquals(1, shown(PremiumDialog.class));
        assertFalse(started(report, Intent.ACTION_CREATE_DOCUMENT));
    }
}
