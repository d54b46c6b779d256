/*
 * Covers an employer's salary stages, opened from the employer details screen reached with the
 * shared Screens helpers. One test sets the employer's currency, creates a stage and reopens it to
 * check every choice was stored. It then makes that stage the default and checks the two rules
 * around the default: it cannot be deleted and cannot be unticked. The stage screen saves when
 * back is pressed, and stays open with a toast when its input is refused.
 */
package com.selmebex.workhours.android.salary_settings;

import static com.selmebex.workhours.android.employers.Screens.choose;
import static com.selmebex.workhours.android.employers.Screens.count;
import static com.selmebex.workhours.android.employers.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.employers.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalaryStageTest {

    @Rule
    public final TestRule drive = App.drive();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int checked(Activity a, int group) {
        return ((RadioGroup) a.findViewById(group)).getCheckedRadioButtonId();
    }

    @Test
    public void createEditAndMakeDefaultAStageInTheEmployersCurrency() throws Exception {
        Activity list = Screens.employers(App.configure());
        Activity details = Screens.details(list, list.getString(R.string.default_employer));
        details.findViewById(R.id.btnCurrency).performClick();
        // The third currency choice; the button then reads EUR, and a new stage shows its € sign.
        choose(2);
        assertEquals("EUR", text(details, R.id.btnCurrency));

        details.findViewById(R.id.btnAddStage).performClick();
        Activity stage = App.next(details);
        assertEquals("€", text(stage, R.id.tvLabel));
        assertEquals("%", text(stage, R.id.tvLabel2));
        // Back is the save action, so with no name it is refused and the screen keeps running.
        stage.onBackPressed();
        assertEquals(stage.getString(R.string.stage_name_is_required), ShadowToast.getTextOfLatestToast());
        assertFalse(stage.isFinishing());
        ((EditText) stage.findViewById(R.id.etStageName)).setText("Nocna");
        ((EditText) stage.findViewById(R.id.etDay)).setText("45.5");
        // Switching the value type to an amount changes the second label from % to the currency
        // sign.
        stage.findViewById(R.id.rbAmount).performClick();
        assertEquals("€", text(stage, R.id.tvLabel2));
        stage.findViewById(R.id.rbPeriodSalary).performClick();
        // Choosing double stages reveals the extra value section.
        stage.findViewById(R.id.rb_double_stage).performClick();
        assertEquals(View.VISIBLE, stage.findViewById(R.id.llDoubleStagesValue).getVisibility());
        stage.findViewById(R.id.rb_first_stage_two).performClick();
        stage.onBackPressed();
        assertTrue(stage.isFinishing());

        RecyclerView rv = details.findViewById(R.id.rvSalaryStages);
        // Two rows: the employer's existing stage, named new_stage, and Nocna.
        assertEquals(2, count(rv));
        row(rv, R.id.tvStageName, "Nocna").performClick();
        // The first menu item opens the stage for editing; the second, used further down, deletes
        // it.
        choose(0);
        stage = App.next(details);
        assertEquals("45.5", text(stage, R.id.etDay));
        assertEquals(R.id.rbAmount, checked(stage, R.id.rgSalaryValueType));
        assertEquals(R.id.rbPeriodSalary, checked(stage, R.id.rgSalaryType));
        assertEquals(R.id.rb_double_stage, checked(stage, R.id.rgDoubleStages));
        assertEquals(R.id.rb_first_stage_two, checked(stage, R.id.rgDoubleStagesDuration));
        CheckBox isDefault = stage.findViewById(R.id.cbDefault);
        // The new stage is not the default until it is ticked here.
        assertFalse(isDefault.isChecked());
        isDefault.performClick();
        stage.onBackPressed();

        View nocna = row(rv, R.id.tvStageName, "Nocna");
        // Only the default stage shows the marker.
        assertEquals(View.VISIBLE, nocna.findViewById(R.id.ivDefault).getVisibility());
        assertEquals(View.GONE, row(rv, R.id.tvStageName, details.getString(R.string.new_stage)).findViewById(R.id.ivDefault).getVisibility());
        nocna.performClick();
        choose(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        // Confirming deletion of the default stage only shows a toast, and both rows remain.
        assertEquals(details.getString(R.string.defult_stage_cannot_be_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(rv));

        row(rv, R.id.tvStageName, "Nocna").performClick();
        choose(0);
        stage = App.next(details);
        stage.findViewById(R.id.cbDefault).performClick();
        // Unticking the default is refused: the box stays checked and a toast asks for another
        // stage to be chosen as default.
        assertTrue(((CheckBox) stage.findViewById(R.id.cbDefault)).isChecked());
        assertEquals(stage.getString(R.string.cannot_unselect_default_stage_select_other_as_default), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOfOnlyADotIsRefusedAndTheStageStaysOpen() throws Exception {
        Activity list = Screens.employers(App.configure());
        Activity details = Screens.details(list, list.getString(R.string.default_employer));
        details.findViewById(R.id.btnAddStage).performClick();
        Activity stage = App.next(details);
        ((EditText) stage.findViewById(R.id.etStageName)).setText("Nocna");
        ((EditText) stage.findViewById(R.id.etDay)).setText(".");
        stage.onBackPressed();
        assertEquals(stage.getString(R.string.wrong_data), ShadowToast.getTextOfLatestToast());
        assertFalse(stage.isFinishing());
    }
}
