/*
 * Employer choice dialog. The constructor sets up an AlertDialog.Builder with a title, the shared
 * adapter and, when asked, a button that leads to the employers screen. show() then loads the
 * selection and list into the adapter and builds and shows the dialog. Tapping a row hands that
 * employer to the listener.
 */
package com.selmebex.workhours.android.employerPicker.employersalarypicker;

import android.app.AlertDialog;
import android.content.Context;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerId;

import java.util.List;

import lombok.NonNull;

public class EmployerPicker {

  private final EmployerAdapter arrayAdapter;
  private final AlertDialog.Builder builder;

  public EmployerPicker(Context context, @NonNull OnEmployerPicked listener, String title, boolean employersButton) {
    builder = new AlertDialog.Builder(context, R.style.AlertsDialogsTheme);
    arrayAdapter = new EmployerAdapter();
    setupEvents(listener, employersButton, title);
  }

  /**
   * Each call builds a new dialog from the same builder and reuses the single adapter.
   */
  public void show(EmployerId currentlySelected, List<Employer> items) {
    arrayAdapter.setItems(currentlySelected, items);
    // Refreshes any dialog already built on this adapter with the new list.
    arrayAdapter.notifyDataSetChanged();
    builder.show();
  }

  private void setupEvents(OnEmployerPicked listener, boolean employersButton, String title) {
    if (employersButton) {
      builder.setPositiveButton(Pracomierz.labelProvider().getString(R.string.go_to_employers), (dialog, which) -> listener.employers());
    }
    builder.setTitle(title);
    // which is the tapped row's position, so getItem returns the Employer at that index of the
    // list last passed to show.
    builder.setAdapter(arrayAdapter, (dialog, which) -> listener.picked((Employer) arrayAdapter.getItem(which)));
  }

  public interface OnEmployerPicked {
    void picked(Employer employer);

    void employers();
  }
}
