/*
 * Drives the employers screens through Robolectric, from the main menu into the list and on into
 * an employer's details, and checks both the visible rows and the repository behind them. Each
 * test starts from App.configure() and reaches the list through Screens.employers, then works
 * through row, choose and count, which idle the main looper before reading views. In the list,
 * tapping a row opens a dialog whose item 1 archives or reactivates that employer and whose item 0
 * opens its details. Leaving details with back is what saves them, so every edit is checked only
 * after onBackPressed.
 */
package com.selmebex.workhours.android.employers;

import static com.selmebex.workhours.android.employers.Screens.choose;
import static com.selmebex.workhours.android.employers.Screens.count;
import static com.selmebex.workhours.android.employers.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.employers.label.CurrentEmployerLabelView;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployersRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmployersTest {

    @Rule
    public final TestRule drive = App.drive();

    @Test
    public void addRenameArchiveReactivateAndMakeDefault() throws Exception {
        Activity list = Screens.employers(App.configure());
        RecyclerView rv = list.findViewById(R.id.rvEmployers);
        String first = list.getString(R.string.default_employer);
        // A fresh configuration holds just the default employer, so the list starts with one row.
        assertEquals(1, count(rv));

        list.findViewById(R.id.btnAdd).performClick();
        Activity details = App.next(list);
        assertEquals(list.getString(R.string.new_employer), ((EditText) details.findViewById(R.id.etEmployerName)).getText().toString());
        ((EditText) details.findViewById(R.id.etEmployerName)).setText("Firma B");
        // Going back from the details screen saves the new employer, so the list grows to two rows
        // without any explicit save step.
        details.onBackPressed();
        assertEquals(2, count(rv));

        row(rv, R.id.tvEmployerName, "Firma B").performClick();
        // Item 1 of the row dialog archives the employer, which takes it out of the list while
        // archived rows are hidden.
        choose(1);
        assertEquals(1, count(rv));
        assertNull(row(rv, R.id.tvEmployerName, "Firma B"));
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.btnArchived, 0);
        View archived = row(rv, R.id.tvEmployerName, "Firma B");
        assertEquals(View.VISIBLE, archived.findViewById(R.id.ivArchivedEmployer).getVisibility());
        archived.performClick();
        // On an archived row the same item 1 reactivates the employer, and the archived mark goes
        // away.
        choose(1);
        assertEquals(View.GONE, row(rv, R.id.tvEmployerName, "Firma B").findViewById(R.id.ivArchivedEmployer).getVisibility());

        row(rv, R.id.tvEmployerName, first).performClick();
        // Archiving the current default is refused with a toast, and the employer stays as it was.
        choose(1);
        assertEquals(list.getString(R.string.cannot_archieve_default_employer), ShadowToast.getTextOfLatestToast());

        details = Screens.details(list, "Firma B");
        // Making Firma B the default from its details moves the default away from the first
        // employer, which can then be archived below.
        details.findViewById(R.id.btnSetDefault).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.ivIsDefault).getVisibility());
        details.onBackPressed();
        row(rv, R.id.tvEmployerName, first).performClick();
        choose(1);
        assertEquals(View.VISIBLE, row(rv, R.id.tvEmployerName, first).findViewById(R.id.ivArchivedEmployer).getVisibility());
        assertEquals(View.VISIBLE, row(rv, R.id.tvEmployerName, "Firma B").findViewById(R.id.ivDefaultEmployer).getVisibility());
        // The employer context follows the new default, so its id becomes 2, the id the test
        // expects for Firma B as the second employer added.
        assertEquals(2, Pracomierz.baseComponent().employerContext().getEmployerId().getId());
    }

    @Test
    public void archivingEveryEmployerLeavesTwoDefaultsAndThePickerKeepsOne() throws Exception {
        Activity list = Screens.employers(App.configure());
        RecyclerView rv = list.findViewById(R.id.rvEmployers);
        list.findViewById(R.id.btnAdd).performClick();
        App.next(list).onBackPressed();
        String added = list.getString(R.string.new_employer);
        row(rv, R.id.tvEmployerName, added).performClick();
        // The newly added employer is archived first, then shown again through the archived toggle
        // so that its details can still be opened.
        choose(1);
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.btnArchived, 0);
        Activity details = Screens.details(list, added);
        details.findViewById(R.id.btnSetDefault).performClick();
        details.onBackPressed();
        row(rv, R.id.tvEmployerName, list.getString(R.string.default_employer)).performClick();
        choose(1);
        // Setting the archived employer as default and then archiving the first one leaves every
        // employer archived, and in that state the repository counts two default employers.
        assertEquals(2, Pracomierz.baseComponent().employersRepository().countDefaultEmployers());

        // A new launch in that state shows a picker titled select_default_employer. Choosing item
        // 0 brings the count back to one default, and defaultEmployer() returns an employer
        // flagged as default.
        App.launch();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.select_default_employer), shadowOf(picker).getTitle().toString());
        choose(0);
        assertEquals(1, Pracomierz.baseComponent().employersRepository().countDefaultEmployers());
        assertTrue(Pracomierz.baseComponent().employersRepository().defaultEmployer().isDefault());
    }

    @Test
    public void nameTypedBeforeMakingDefaultIsSavedOnBack() throws Exception {
        Activity list = Screens.employers(App.configure());
        list.findViewById(R.id.btnAdd).performClick();
        Activity details = App.next(list);
        ((EditText) details.findViewById(R.id.etEmployerName)).setText("Firma B");
        // btnSetDefault is pressed before any back, yet the typed name still reaches the list, so
        // making the employer default keeps the unsaved name for the save on back.
        details.findViewById(R.id.btnSetDefault).performClick();
        details.onBackPressed();
        assertNotNull(row(list.findViewById(R.id.rvEmployers), R.id.tvEmployerName, "Firma B"));
    }

    @Test
    public void aLabelOnAScreenRecreatedStopsRefreshing() throws Exception {
        Activity list = Screens.employers(App.configure());
        String first = list.getString(R.string.default_employer);
        // The label is attached to the first list activity instance, and recreate() then replaces
        // that instance.
        CurrentEmployerLabelView label = new CurrentEmployerLabelView(list);
        ((ViewGroup) list.findViewById(android.R.id.content)).addView(label);
        list.recreate();
        App.idle();

        EmployersRepository employers = Pracomierz.baseComponent().employersRepository();
        Employer employer = employers.defaultEmployer();
        employer.setName("Firma B");
        employers.update(employer);
        // After the default employer is renamed directly in the repository and a data change is
        // signalled, the label on the replaced instance still shows the old name, so it no longer
        // reacts to change notifications.
        Pracomierz.applicationComponent().modelChangedNotifier().onDataChanged(this);
        assertEquals(first, ((TextView) label.findViewById(R.id.tvCurrentEmployerLabel)).getText().toString());
    }
}
