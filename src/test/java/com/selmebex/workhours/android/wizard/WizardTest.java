package com.selmebex.workhours.android.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    @Before
    public void drive() throws Exception {
        App.startDrive();
    }

    @After
    public void stop() {
        App.stopDrive();
    }

    @Test
    public void firstRunWithoutBackupConfiguresTheApp() throws Exception {
        Activity main = App.configure();
        assertTrue(main instanceof MainActivity);
        assertEquals(1, Pracomierz.baseComponent().employerContext().getEmployerId().getId());
    }
}
