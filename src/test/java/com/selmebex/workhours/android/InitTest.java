/*
 * Verifies that once the wizard has configured the app, launching again opens MainActivity and
 * raises the stored run count by exactly one, with the Drive replacement running around the test.
 */
package com.selmebex.workhours.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Rule
    public final TestRule drive = App.drive();

    @Test
    public void laterStartOpensMainAndCountsTheRun() throws Exception {
        App.configure();
        Preferences preferences = Pracomierz.baseComponent().preferences();
        // The count is read after configure, so the runs made during the first start are left out
        // of the +1 check.
        int runs = preferences.appRunAmount();
        assertTrue(App.launch() instanceof MainActivity);
        assertEquals(runs + 1, preferences.appRunAmount());
    }
}
