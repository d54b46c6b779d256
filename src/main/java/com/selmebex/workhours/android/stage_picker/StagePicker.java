/*
 * Shows a reusable list dialog where the user picks a Salary, cancels, or jumps to the stages
 * screen, and reports the choice through OnSalaryPicked. The constructor sets up one
 * AlertDialog.Builder and one StagesAdapter. Each show call swaps the adapter's items and builds
 * and shows a new dialog from that same builder. A row click therefore indexes into the list
 * passed to the most recent show.
 */
package com.selmebex.workhours.android.stage_picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.salary.Salary;

import java.util.List;

import lombok.NonNull;

public class StagePicker {
    private final AlertDialog.Builder builder;
    private final StagesAdapter arrayAdapter;

    public StagePicker(Context context, @NonNull OnSalaryPicked listener) {
        builder = new AlertDialog.Builder(context, R.style.StageDialogPickerStyle);
        arrayAdapter = new StagesAdapter();
        setupEvents(listener);
    }

    public void show(List<Salary> stages) {
        // The items are replaced and the adapter notified before the dialog is built, so the list
        // shows the new stages and not those of an earlier show.
        arrayAdapter.setItems(stages);
        arrayAdapter.notifyDataSetChanged();
        builder.show();
    }


    /**
     * The title and button labels are read from the label provider once, at construction, and stay
     * fixed for the life of this picker.
     */
    private void setupEvents(OnSalaryPicked listener) {
        builder.setTitle(Pracomierz.labelProvider().getString(R.string.choose_stage));
        builder.setNegativeButton(Pracomierz.labelProvider().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog and calls nothing on the listener.
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(Pracomierz.labelProvider().getString(R.string.go_to_stages), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onGoToStages();
            }
        });
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the clicked row's position in the adapter, so getItem returns the
                // Salary from the list given to show; the cast holds because only Salary lists are
                // set.
                listener.salaryPicked((Salary) arrayAdapter.getItem(which));
            }
        });
    }

    /**
     * The caller receives either the picked Salary or a request to open the stages screen, never
     * both for one click.
     */
    public interface OnSalaryPicked {
        void salaryPicked(Salary salary);
        void onGoToStages();
    }
}
