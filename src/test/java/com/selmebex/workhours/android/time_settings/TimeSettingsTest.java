/*
 * Edits an employer's time settings, saves them with back, and reads them on the employer details
 * screen and again on reopening. pick taps a time field and answers the time picker through
 * App.pickTime. The test also checks which controls show or hide with the norm type and settlement
 * period, and that the chosen period reaches the salary stage screen.
 */
package com.selmebex.workhours.android.time_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.employers.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeSettingsTest {

    @Rule
    public final TestRule drive = App.drive();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void pick(Activity a, int id, int h, int m) {
        a.findViewById(id).performClick();
        App.pickTime(h, m);
    }

    @Test
    public void settingsAreSavedAndReadBack() throws Exception {
        Activity list = Screens.employers(App.configure());
        Activity details = Screens.details(list, list.getString(R.string.default_employer));
        details.findViewById(R.id.btnEditTimeSettings).performClick();
        Activity time = App.next(details);
        assertEquals("08:00", text(time, R.id.etNorm));
        // The subtract option stays hidden until the every-worked-day norm type is chosen.
        assertEquals(View.GONE, time.findViewById(R.id.cbSubstact).getVisibility());
        pick(time, R.id.etNightStart, 22, 0);
        pick(time, R.id.etNightFinish, 6, 30);
        pick(time, R.id.etNorm, 7, 30);
        time.findViewById(R.id.rb_every_worked_day).performClick();
        assertEquals(View.VISIBLE, time.findViewById(R.id.cbSubstact).getVisibility());
        time.findViewById(R.id.cbSubstact).performClick();
        CheckBox weekends = time.findViewById(R.id.cbWeekendAsOverhours);
        // Weekends as overtime start switched on, so one click turns them off.
        assertTrue(weekends.isChecked());
        weekends.performClick();
        EditText firstDay = time.findViewById(R.id.etFirstDayOfMonth);
        // Setting 35 leaves only 3 in the field, while 15 is then kept as typed.
        firstDay.setText("35");
        assertEquals("3", firstDay.getText().toString());
        firstDay.setText("15");
        time.onBackPressed();
        assertTrue(time.isFinishing());

        // The details screen refreshes after the settings screen finishes, so App.idle runs the
        // queued work first.
        App.idle();
        assertEquals("07:30", text(details, R.id.tvNorm));
        assertEquals("22:00-06:30", text(details, R.id.tvNightHours));
        assertEquals(details.getString(R.string.every_worked_day_norm), text(details, R.id.tvNormType));
        assertEquals("15", text(details, R.id.tvFirstDayOfSettlementPeriod));
        // The settlement period was not touched in this pass and reads as monthly.
        assertEquals(details.getString(R.string.monthlyy), text(details, R.id.tvSettlementPeriod));
        assertEquals(details.getString(R.string.no), text(details, R.id.tvSubtractFromOverhours));

        details.findViewById(R.id.btnEditTimeSettings).performClick();
        time = App.next(details);
        assertEquals("22:00", text(time, R.id.etNightStart));
        assertEquals("06:30", text(time, R.id.etNightFinish));
        assertEquals(R.id.rb_every_worked_day, ((RadioGroup) time.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        assertTrue(((CheckBox) time.findViewById(R.id.cbSubstact)).isChecked());
        assertFalse(((CheckBox) time.findViewById(R.id.cbWeekendAsOverhours)).isChecked());
        assertEquals("15", text(time, R.id.etFirstDayOfMonth));
        pick(time, R.id.etNorm, 0, 0);
        // A norm picked as 0:00 is shown as 24:00.
        assertEquals("24:00", text(time, R.id.etNorm));
        time.findViewById(R.id.rbWeeklyTimeSpan).performClick();
        // The weekly period hides the first-day-of-month row.
        assertEquals(View.GONE, time.findViewById(R.id.llFirstDayOdMonth).getVisibility());
        time.onBackPressed();

        App.idle();
        assertEquals(details.getString(R.string.weeklyy), text(details, R.id.tvSettlementPeriod));
        details.findViewById(R.id.btnAddStage).performClick();
        // A new stage's period salary button then names the weekly period chosen here.
        assertEquals(details.getString(R.string.weekly), text(App.next(details), R.id.rbPeriodSalary));
    }
}
