package com.selmebex.workhours.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Rule
    public final TestRule drive = App.drive();

    @After
    public void stop() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("adsConfiguration", null);
    }

    /** The interstitial that AdService requested last (its own state). */
    static InterstitialAd interstitial() throws Exception {
        java.lang.reflect.Field f = AdService.class.getDeclaredField("interstitialAd");
        f.setAccessible(true);
        return (InterstitialAd) f.get(Pracomierz.baseComponent().adService());
    }

    static boolean callbackRuns(Activity activity) {
        boolean[] ran = {false};
        Pracomierz.baseComponent().adService().adDisplayer().show(activity, () -> ran[0] = true);
        return ran[0];
    }

    static boolean bannerAllowed() {
        boolean[] ran = {false};
        Pracomierz.baseComponent().adService().loadBannerAd(() -> ran[0] = true);
        return ran[0];
    }

    @Test
    public void adsOnlyAfterTheTrialForUnpaidAndCallbacksAlwaysRun() throws Exception {
        Activity main = App.configure();
        assertTrue(ShadowLog.getLogsForTag("AD_CONSENT").stream().anyMatch(l -> l.msg.equals("on consent given")));
        App.launch();
        assertNull(interstitial());
        assertFalse(bannerAllowed());
        assertTrue(callbackRuns(main));

        PremiumTest.installedDaysAgo(400);
        main = App.launch();
        assertTrue(interstitial().isLoading());
        main.findViewById(R.id.btnStartStop).performLongClick();
        assertNotNull(Pracomierz.baseComponent().logRepository().lastUnfinishedLog(Pracomierz.baseComponent().employerContext().getEmployerId()));
        assertTrue(callbackRuns(main));
        assertTrue(callbackRuns(null));
        assertTrue(bannerAllowed());
        AdView banner = (AdView) ((ViewGroup) main.findViewById(R.id.ll_ad_banner)).getChildAt(0);
        Pracomierz.baseComponent().adService().loadBannerAd(((com.selmebex.workhours.android.main.MainActivity) main)::requestAboutBannerAd);
        App.idle();
        assertTrue(banner.isLoading());

        FirebaseRemoteConfig.getInstance().setRemoteValue("adsConfiguration", "{\"freeClicks\":{\"amount\":2,\"timeout\":0}}");
        Preferences preferences = Pracomierz.baseComponent().preferences();
        preferences.setAdAttempts(0);
        for (int used : new int[]{1, 2, 2}) {
            assertTrue(callbackRuns(main));
            assertEquals(used, preferences.getAdAttempts());
        }

        ConfigRepository repo = Pracomierz.baseComponent().configRepository();
        repo.saveConfig(repo.appConfiguration().toBuilder().premiumPurchased(true).build());
        assertFalse(bannerAllowed());
    }
}
