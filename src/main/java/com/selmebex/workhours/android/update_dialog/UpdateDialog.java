package com.selmebex.workhours.android.update_dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

/**
 * Tells that a newer version is available and offers its store page.
 */
public final class UpdateDialog {

    /**
     * Private constructor: the class exposes only the static display method.
     */
    private UpdateDialog() {
    }

    public static void display(Activity activity) {
        // The cancel button has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity, R.style.AlertsDialogsTheme)
                .setTitle(Pracomierz.labelProvider().getString(R.string.update_available))
                .setMessage(Pracomierz.labelProvider().getString(R.string.update_available_message))
                .setPositiveButton(Pracomierz.labelProvider().getString(R.string.update), (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(Pracomierz.labelProvider().getString(R.string.cancel), null)
                .create()
                .show();
    }
}
