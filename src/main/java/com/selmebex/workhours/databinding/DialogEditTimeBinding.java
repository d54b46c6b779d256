/*
 * View binding for the dialog_edit_time layout. bind looks up seven required children in a fixed
 * order (an ImageButton, a Button, four EditText fields and an included save/cancel block wrapped
 * in SaveCancelBinding) and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class DialogEditTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteLog;

  @NonNull
  public final Button btnStages;

  @NonNull
  public final EditText etDateIn;

  @NonNull
  public final EditText etDateOut;

  @NonNull
  public final EditText etInTime;

  @NonNull
  public final EditText etOutTime;

  @NonNull
  public final SaveCancelBinding includeButtons;

  private DialogEditTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteLog, @NonNull Button btnStages, @NonNull EditText etDateIn,
      @NonNull EditText etDateOut, @NonNull EditText etInTime, @NonNull EditText etOutTime,
      @NonNull SaveCancelBinding includeButtons) {
    this.rootView = rootView;
    this.btnDeleteLog = btnDeleteLog;
    this.btnStages = btnStages;
    this.etDateIn = etDateIn;
    this.etDateOut = etDateOut;
    this.etInTime = etInTime;
    this.etOutTime = etOutTime;
    this.includeButtons = includeButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand so bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.dialog_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTimeBinding bind(@NonNull View rootView) {
    // Updated before each lookup; a break jumps past the return to the error, which names this id.
    int id;
    missingId: {
      id = R.id.btnDeleteLog;
      ImageButton btnDeleteLog = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLog == null) {
        break missingId;
      }

      id = R.id.btnStages;
      Button btnStages = ViewBindings.findChildViewById(rootView, id);
      if (btnStages == null) {
        break missingId;
      }

      id = R.id.etDateIn;
      EditText etDateIn = ViewBindings.findChildViewById(rootView, id);
      if (etDateIn == null) {
        break missingId;
      }

      id = R.id.etDateOut;
      EditText etDateOut = ViewBindings.findChildViewById(rootView, id);
      if (etDateOut == null) {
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

      id = R.id.includeButtons;
      // The include is found as a plain View and then bound, so its own children are checked by
      // SaveCancelBinding.bind rather than here.
      View includeButtons = ViewBindings.findChildViewById(rootView, id);
      if (includeButtons == null) {
        break missingId;
      }
      SaveCancelBinding binding_includeButtons = SaveCancelBinding.bind(includeButtons);

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogEditTimeBinding((ConstraintLayout) rootView, btnDeleteLog, btnStages,
          etDateIn, etDateOut, etInTime, etOutTime, binding_includeButtons);
    }
    // Example: if etDateOut and includeButtons are both absent, lookup stops at etDateOut and the
    // message names only that id, in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
