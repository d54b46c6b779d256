/*
 * Wraps an AlertDialog that shows a progress layout with a caller-given message; instance() builds
 * it, and show and hide open and close it. hide dismisses rather than hides, and a later show() on
 * the same wrapper displays the dialog again.
 */
package com.selmebex.workhours.android.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selmebex.workhours.R;

public class ProgressBarDialog {

  private final AlertDialog dialog;

  public ProgressBarDialog(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public static ProgressBarDialog instance(Context context, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // Inflated with a null parent because the builder attaches the view to the dialog itself.
    View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_progress_bar, null);
    TextView tvMessage = itemView.findViewById(R.id.tvMessage);
    tvMessage.setText(message);
    builder.setView(itemView);
    AlertDialog dialog = builder.create();
    return new ProgressBarDialog(dialog);
  }

  public void show() {
    dialog.show();
  }

  public void hide() {
    dialog.dismiss();
  }

}
