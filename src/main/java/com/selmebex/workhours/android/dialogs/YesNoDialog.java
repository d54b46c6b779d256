/*
 * Static helper that shows a themed yes/no confirmation with the given title and takes its button
 * labels from the app label provider.
 */
package com.selmebex.workhours.android.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

public final class YesNoDialog {

  private YesNoDialog() {
  }

  /**
   * Only the yes button reports back; the no button has a null listener, so tapping it just closes
   * the dialog.
   */
  public static void show(Context context, String title, YesNoListener yesNoListener) {
    new AlertDialog.Builder(context, R.style.AlertsDialogsTheme)
        .setTitle(title)
        .setPositiveButton(Pracomierz.labelProvider().getString(R.string.yes), (dialog, which) -> yesNoListener.onYesClicked())
        .setNegativeButton(Pracomierz.labelProvider().getString(R.string.no), null).create().show();
  }

  public interface YesNoListener {

    void onYesClicked();
  }
}
