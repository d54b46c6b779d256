package com.selmebex.workhours.android.common;

import android.app.AlertDialog;
import android.content.Context;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.dialogs.YesNoDialog;
import com.selmebex.workhours.core.OnMenuClickListener;

/**
 * Showing basic popup menu with edit & delete actions
 *
 * <p>
 *     {@link EditDeletePopup#showPopup(T, OnMenuClickListener)}<br>
 *     Pass any item of T to perform proper action based on prepared items of {@link OnMenuClickListener}
 * </p>
 *
 * @param <T> type of list element
 */
public class EditDeletePopup<T> {

    private final Context context;

    public EditDeletePopup(Context context) {
        this.context = context;
    }

    public void showPopup(T clicked, OnMenuClickListener<T> listener) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertsDialogsTheme);

        // Item order fixes the indices below, 0 for edit and 1 for delete, so keep both in step.
        final String[] items = new String[]{
                Pracomierz.labelProvider().getString(R.string.edit),
                Pracomierz.labelProvider().getString(R.string.delete)
        };

        builder.setCustomTitle(null);

        // Edit fires at once. Delete goes through YesNoDialog, and onDeleteClicked runs only from
        // the callback given to it.
        builder.setItems(items, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    listener.onEditClicked(clicked);
                    break;
                case 1:
                    //only when click on delete
                    YesNoDialog.show(context, Pracomierz.labelProvider().getString(R.string.are_u_sure_to_delete), () ->
                            listener.onDeleteClicked(clicked)
                    );
                    break;
            }
        });
        builder.create().show();
    }

}
