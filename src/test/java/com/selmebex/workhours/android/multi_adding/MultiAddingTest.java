package com.selmebex.workhours.android.multi_adding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.GridView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.core.log.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiAddingTest {

    @Before
    public void drive() throws Exception {
        App.startDrive();
    }

    @After
    public void stop() {
        App.stopDrive();
    }

    public static Activity menu(Activity main, int item) {
        main.findViewById(R.id.btnMenu).performClick();
        App.idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu).clickOnItem(item);
        return App.next(main);
    }

    private static void tapDay(GridView calendar, int dayOfMonth) {
        for (int i = 0; i < calendar.getAdapter().getCount(); i++) {
            CalendarItem item = (CalendarItem) calendar.getAdapter().getItem(i);
            if (item.getDay() != null && item.getType() != CalendarItem.Type.NONE && item.getDay().getDate().getDayOfMonth() == dayOfMonth) {
                calendar.getChildAt(i).performClick();
                App.idle();
                return;
            }
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    @Test
    public void addsOneLogPerPickedDay() throws Exception {
        Activity main = App.configure();
        Activity multi = menu(main, 2);
        GridView calendar = multi.findViewById(R.id.calendar);
        App.waitFor(() -> calendar.getAdapter().getCount() > 0);
        multi.findViewById(R.id.etInTime).performClick();
        App.pickTime(8, 0);
        multi.findViewById(R.id.etOutTime).performClick();
        App.pickTime(16, 0);
        tapDay(calendar, 1);
        tapDay(calendar, 2);
        assertTrue(multi.findViewById(R.id.btnCommit).isEnabled());
        multi.findViewById(R.id.btnCommit).performClick();
        App.waitFor(multi::isFinishing);
        List<Log> logs = Pracomierz.baseComponent().logService().getLogs4Period(Pracomierz.baseComponent().employerContext().getEmployerId(), Pracomierz.baseComponent().periodProvider().provide());
        assertEquals(2, logs.size());
    }
}
