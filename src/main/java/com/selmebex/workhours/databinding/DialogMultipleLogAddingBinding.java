/*
 * View binding for the dialog_multiple_log_adding layout. bind checks seven required children in
 * field order: two Buttons, the app's own CalendarView, two EditTexts, an included toolbar and a
 * ProgressBar. It returns a binding only when all of them exist; the first absent one is reported
 * by id in a NullPointerException.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;
import com.selmebex.workhours.android.calendar.CalendarView;

public final class DialogMultipleLogAddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnStages;

  /**
   * This is com.selmebex.workhours.android.calendar.CalendarView, not the platform widget with the
   * same simple name; the lookup is typed to it.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final EditText etInTime;

  @NonNull
  public final EditText etOutTime;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ProgressBar progressBar;

  private DialogMultipleLogAddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnStages, @NonNull CalendarView calendar,
      @NonNull EditText etInTime, @NonNull EditText etOutTime,
      @NonNull ToolbarBinding includedToolbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnStages = btnStages;
    this.calendar = calendar;
    this.etInTime = etInTime;
    this.etOutTime = etOutTime;
    this.includedToolbar = includedToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleLogAddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleLogAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added to parent afterwards, so bind inspects the returned
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_multiple_log_adding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleLogAddingBinding bind(@NonNull View rootView) {
    // Last id tried; it is read after the labeled block only when a lookup fails.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnStages;
      Button btnStages = ViewBindings.findChildViewById(rootView, id);
      if (btnStages == null) {
        break missingId;
      }

      id = R.id.calendar;
      // findChildViewById is generic, so the result is assigned as CalendarView without a visible
      // cast; a view of another class under this id would throw ClassCastException at this
      // assignment.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.etInTime;
      EditText etInTime = ViewBindings.findChildViewById(rootView, id);
      if (etInTime == null) {
        break missingId;
      }

      id = R.id.etOutTime;
      EditText etOutTime = ViewBindings.findChildViewById(rootView, id);
      if (etOutTime == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before progressBar is looked up, so a failure inside
      // ToolbarBinding.bind surfaces ahead of an absent progressBar.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All seven were found; the root must be a ConstraintLayout for this cast.
      return new DialogMultipleLogAddingBinding((ConstraintLayout) rootView, btnCommit, btnStages,
          calendar, etInTime, etOutTime, binding_includedToolbar, progressBar);
    }
    // Example: with both calendar and progressBar absent, lookup stops at calendar and the message
    // names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
