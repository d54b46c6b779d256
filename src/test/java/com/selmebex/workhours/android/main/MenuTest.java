/*
 * Opens the main menu once per target screen and checks that the dialog lists five entries and
 * that entry i starts screens[i]. The array order must therefore match the menu order.
 */
package com.selmebex.workhours.android.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.employers.EmployersListActivity;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.log_list.LogListActivity;
import com.selmebex.workhours.android.multi_adding.MultiAddingActivity;
import com.selmebex.workhours.android.report.ReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Rule
    public final TestRule drive = App.drive();

    @Test
    public void menuOpensItsFiveScreens() throws Exception {
        Activity main = App.configure();
        Class<?>[] screens = {EmployersListActivity.class, LogListActivity.class, MultiAddingActivity.class,
                LeaveActivity.class, ReportActivity.class};
        for (int i = 0; i < screens.length; i++) {
            main.findViewById(R.id.btnMenu).performClick();
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(5, items.getAdapter().getCount());
            // Clicks position i with a null view, passing i as the item id.
            items.performItemClick(null, i, i);
            assertEquals(screens[i], App.next(main).getClass());
        }
    }
}
