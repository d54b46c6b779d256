package com.selmebex.workhours;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.android.billingclient.api.ProductDetails;
import com.selmebex.workhours.stubs.DriveServer;
import com.selmebex.workhours.stubs.PlayStore;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * The host's part in the tests: starts the app from its launcher intent, follows the activities it
 * starts, answers the sign-in screen and drives the first-run wizard as a user would.
 */
public final class App {
    public static final String EMAIL = "user@example.com";

    private App() {}

    /** Starts the Drive replacement and points the app's Drive setting at it. */
    public static void startDrive() throws Exception {
        System.setProperty("drive.rootUrl", DriveServer.start());
    }

    public static void stopDrive() {
        DriveServer.stop();
        System.clearProperty("drive.rootUrl");
    }

    /** Puts the subscription that the app asks for (its default remote config) in the store's catalog. */
    public static void storeOffer() {
        PlayStore.addSubscription(new ProductDetails("pracomierz_sub_6", "Subskrypcja Pro", "offer-1", "9,99 zł"));
    }

    /** The Drive replacement for each test, started before it and stopped after it; the store's catalog is emptied. */
    public static TestRule drive() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                startDrive();
            }

            @Override
            protected void after() {
                stopDrive();
                PlayStore.clear();
            }
        };
    }

    /** Launcher intent -> InitActivity -> the activity it opens, created and resumed. */
    public static Activity launch() {
        freshProcess();
        createProviders();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return next(Robolectric.buildActivity(initClass(launcher), launcher).setup().get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> initClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that {@code from} started last, created and resumed. */
    public static Activity next(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from, intent);
        return Robolectric.buildActivity(initClass(intent), intent).setup().get();
    }

    /**
     * A new app process starts with fresh static singletons; Robolectric keeps a library's across
     * tests, so the snackbar queue left by a previous test (its timeout never ran) is dropped, and so
     * are FileProvider's roots (the previous test's folders).
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A device creates each provider the manifest declares as the process starts; Robolectric only on first use. */
    private static void createProviders() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (background Rx work included); each round
     * first gives the background threads a moment, as a user's device would.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        do {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // time passes on the main looper too, so animations and timeouts run out as they would
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        } while (!condition.getAsBoolean());
    }

    /** Answers the sign-in screen that {@code activity} started with the account's e-mail. */
    public static void answerSignIn(Activity activity) {
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, GoogleSignIn.answer(EMAIL));
    }

    /** The view of the wizard page at {@code position}. */
    public static View page(FragmentActivity wizard, int position) {
        return wizard.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Answers the open time picker with {@code hour}:{@code minute}. */
    public static void pickTime(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) dialog).updateTime(hour, minute);
        ((TimePickerDialog) dialog).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    /**
     * First start on an empty Drive: the wizard with an hourly rate of 30 and an 8 h norm of every
     * work day; returns the main screen it opens.
     */
    public static Activity configure() throws Exception {
        FragmentActivity wizard = (FragmentActivity) launch();
        wizard.findViewById(R.id.btnImport).performClick();
        answerSignIn(wizard);
        androidx.viewpager2.widget.ViewPager2 pager = wizard.findViewById(R.id.viewPager);
        waitFor(() -> pager.getCurrentItem() == 1);
        View salary = page(wizard, 1);
        ((android.widget.EditText) salary.findViewById(R.id.etSalary)).setText("30");
        salary.findViewById(R.id.rbHourly).performClick();
        salary.findViewById(R.id.btnNext).performClick();
        idle();
        View time = page(wizard, 2);
        time.findViewById(R.id.etNorm).performClick();
        pickTime(8, 0);
        time.findViewById(R.id.rbEveryWorkDayNorm).performClick();
        time.findViewById(R.id.btnNext).performClick();
        idle();
        page(wizard, 3).findViewById(R.id.btnNext).performClick();
        return next(wizard);
    }
}
