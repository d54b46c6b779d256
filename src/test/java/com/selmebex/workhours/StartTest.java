/*
 * Checks that the launcher intent targets InitActivity and that on a first start, with nothing
 * configured, InitActivity starts WizardActivity, which must then set up without throwing.
 */
package com.selmebex.workhours;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.android.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartOpensTheWizard() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selmebex.workhours");
        assertEquals(InitActivity.class.getName(), launcher.getComponent().getClassName());
        Activity init = Robolectric.buildActivity(InitActivity.class, launcher).setup().get();
        // Idling runs whatever InitActivity posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(WizardActivity.class, next).setup();
    }
}
