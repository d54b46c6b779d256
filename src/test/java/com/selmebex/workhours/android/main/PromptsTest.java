/*
 * Checks the prompts shown at app start. An update dialog appears only when remote config's
 * currentVersion is above the app's versionCode. The rating library counts launches and re-arms
 * from a remote timestamp. A competition dialog is shown once while its time window is open.
 * Remote values are set on FirebaseRemoteConfig and cleared after each test. AppRate's static
 * singleton is reset before and after each test so each run behaves like a fresh process.
 */
package com.selmebex.workhours.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.competition.CompetitionDialog;

import hotchemi.android.rate.AppRate;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * The remote config keys this test sets; stop() clears each one.
     */
    private static final String[] KEYS = {"currentVersion", "nextRateAppTimestamp", "competitionConfiguration"};

    @Rule
    public final TestRule drive = App.drive();

    @Before
    public void drive() throws Exception {
        newProcess();
    }

    /** AppRate keeps the context of the first app in a static field: each test stands for a new process. */
    static void newProcess() throws Exception {
        // Reflection on the library's private field throws NoSuchFieldException if that field is
        // absent.
        java.lang.reflect.Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @After
    public void stop() throws Exception {
        newProcess();
        for (String key : KEYS) FirebaseRemoteConfig.getInstance().setRemoteValue(key, null);
    }

    /**
     * Counts the dialogs shown so far of the given type. For AlertDialog, only those titled with
     * update_available are counted, so other alert dialogs are ignored.
     */
    static long shown(Activity activity, Class<?> type) {
        String update = activity.getString(R.string.update_available);
        return ShadowDialog.getShownDialogs().stream().filter(d -> type == AlertDialog.class
                ? d instanceof AlertDialog && update.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))
                : type.isInstance(d)).count();
    }

    @Test
    public void updateRateAndCompetitionPromptsAtStart() throws Exception {
        Activity main = App.configure();
        FirebaseRemoteConfig remote = FirebaseRemoteConfig.getInstance();
        // A remote version equal to versionCode shows no update dialog; versionCode + 1 shows
        // exactly one.
        remote.setRemoteValue("currentVersion", Pracomierz.versionCode);
        App.launch();
        assertEquals(0, shown(main, AlertDialog.class));
        remote.setRemoteValue("currentVersion", Pracomierz.versionCode + 1);
        App.launch();
        assertEquals(1, shown(main, AlertDialog.class));

        SharedPreferences rate = main.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // Three runs have been counted so far: configure plus two launches.
        assertEquals(3, rate.getInt("android_rate_launch_times", 0));
        // After the agree flag is turned off, a launch with nextRateAppTimestamp 5 turns it back
        // on and stores 5 as the last rate timestamp.
        AppRate.with(main).setAgreeShowDialog(false);
        remote.setRemoteValue("nextRateAppTimestamp", 5);
        App.launch();
        assertTrue(rate.getBoolean("android_rate_is_agree_show_dialog", false));
        assertEquals(5, Pracomierz.baseComponent().preferences().lastRateAppTimestamp());

        long now = System.currentTimeMillis();
        // The window opened a minute ago and closes in an hour, yet two launches show only one
        // competition dialog.
        remote.setRemoteValue("competitionConfiguration", String.format(
                "{\"from\":%d,\"to\":%d,\"timeout\":3600000,\"targetUrl\":\"https://example.com\",\"targetButtonLabel\":\"Go\"}", now - 60000, now + 3600000));
        App.launch();
        App.launch();
        assertEquals(1, shown(main, CompetitionDialog.class));
        // A window that starts in the future shows nothing, even with the last-displayed timestamp
        // reset to 0, so the count stays 1.
        remote.setRemoteValue("competitionConfiguration", String.format("{\"from\":%d,\"to\":%d}", now + 60000, now + 3600000));
        Pracomierz.baseComponent().preferences().setLastCompetitionDisplayedTimestamp(0);
        App.launch();
        assertEquals(1, shown(main, CompetitionDialog.class));
    }
}
