/*
 * Drives the ad flow end to end. During the trial the banner strip stays hidden and empty. After
 * the install is backdated, the banner shows a single label, and saving an additional entry first
 * shows an interstitial whose OK button lets the save go through and records the display time. It
 * then checks the free-click allowance taken from remote config and that a purchased premium skips
 * banner loading.
 */
package com.selmebex.workhours.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.premium.PremiumTest;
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
public class AdTest {

    @Rule
    public final TestRule drive = App.drive();

    @After
    public void stop() {
        // Resets the remote value set during the test so it does not carry into later tests.
        FirebaseRemoteConfig.getInstance().setRemoteValue("adsConfiguration", null);
    }

    /**
     * Returns whether the ad displayer called the callback synchronously inside show; the
     * one-element array lets the lambda write the result.
     */
    static boolean callbackRuns(Activity activity) {
        boolean[] ran = {false};
        Pracomierz.baseComponent().adService().adDisplayer().show(activity, () -> ran[0] = true);
        return ran[0];
    }

    @Test
    public void afterTheTrialTheBannerShowsAndAnActionWaitsForTheInterstitial() throws Exception {
        App.storeOffer();
        Activity main = App.configure();
        assertTrue(ShadowLog.getLogsForTag("AD_CONSENT").stream().anyMatch(l -> l.msg.equals("on consent given")));
        ViewGroup strip = main.findViewById(R.id.ll_ad_banner);
        App.waitFor(() -> strip.getVisibility() == View.GONE);
        assertEquals(0, ((ViewGroup) strip.getChildAt(0)).getChildCount());

        PremiumTest.installedDaysAgo(400);
        App.launch();
        main = App.launch();
        ViewGroup banner = main.findViewById(R.id.ll_ad_banner);
        App.waitFor(() -> banner.getVisibility() == View.VISIBLE && ((ViewGroup) banner.getChildAt(0)).getChildCount() == 1);
        assertEquals("Reklama", ((TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getText().toString());

        main.findViewById(R.id.btnAdditional).performClick();
        Activity screen = App.next(main);
        screen.findViewById(R.id.btnAdd).performClick();
        App.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etAmount)).setText("100");
        add.findViewById(R.id.rbAdditional).performClick();
        add.findViewById(R.id.btnCommit).performClick();
        App.idle();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reklama", shadowOf(ad).getMessage().toString());
        RecyclerView cash = screen.findViewById(R.id.rvCash);
        // The entry is not saved while the interstitial is open: the list stays empty until the
        // ad's positive button is clicked.
        assertEquals(0, cash.getAdapter().getItemCount());
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals(1, cash.getAdapter().getItemCount());
        Preferences preferences = Pracomierz.baseComponent().preferences();
        assertTrue(System.currentTimeMillis() - preferences.getLastAdDisplayedTimestamp() < 60000);

        // With two free clicks and a zero timeout, each of the two calls runs the callback at
        // once, and the stored attempt count goes to 1 and then 2.
        FirebaseRemoteConfig.getInstance().setRemoteValue("adsConfiguration", "{\"freeClicks\":{\"amount\":2,\"timeout\":0}}");
        for (int used : new int[]{1, 2}) {
            assertTrue(callbackRuns(main));
            assertEquals(used, preferences.getAdAttempts());
        }
        // A null activity still gets its callback run.
        assertTrue(callbackRuns(null));

        ConfigRepository repo = Pracomierz.baseComponent().configRepository();
        // Marking premium as purchased in the saved config must stop loadBannerAd from invoking
        // its callback.
        repo.saveConfig(repo.appConfiguration().toBuilder().premiumPurchased(true).build());
        boolean[] requested = {false};
        Pracomierz.baseComponent().adService().loadBannerAd(() -> requested[0] = true);
        assertFalse(requested[0]);
    }
}
