/*
 * Builds a titled dialog with the salary adapter as its list, and reports the user's choice to one
 * OnEmployerPicked listener. The builder and its handlers are set up once in the constructor. Each
 * call to show swaps in the new items and opens a dialog from that same builder.
 */
package com.selmebex.workhours.android.employersalarypicker;

import android.app.AlertDialog;
import android.content.Context;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.employers.EmployerSalary;

import java.util.List;

import lombok.NonNull;

public class EmployerSalaryPicker
{
    private final AlertDialog.Builder builder;

    private final EmployerSalaryAdapter arrayAdapter;

    public EmployerSalaryPicker(Context context, @NonNull final OnEmployerPicked listener) {
        builder = new AlertDialog.Builder(context, R.style.StageDialogPickerStyle);
        arrayAdapter = new EmployerSalaryAdapter();
        setupEvents(listener);
    }

    /**
     * Items are set and the adapter notified before the dialog is shown, so the list opens with
     * the current salaries.
     */
    public void show(List<EmployerSalary> salaries) {
        arrayAdapter.setItems(salaries);
        arrayAdapter.notifyDataSetChanged();
        builder.show();
    }

    private void setupEvents(OnEmployerPicked listener) {
        builder.setTitle(Pracomierz.labelProvider().getString(R.string.choose_stage));
        // The neutral button only closes the dialog and does not notify the listener.
        builder.setNeutralButton(Pracomierz.labelProvider().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(Pracomierz.labelProvider().getString(R.string.stages), (dialog, which) -> listener.stages());
        // The clicked position indexes straight into the adapter's current items.
        builder.setAdapter(arrayAdapter, (dialog, which) -> listener.picked(
                (EmployerSalary) arrayAdapter.getItem(which)
        ));
    }

    /**
     * picked receives the chosen salary row, and stages is called by the positive button.
     */
    public interface OnEmployerPicked {
        void picked(EmployerSalary employerSalary);
        void stages();
    }

}
