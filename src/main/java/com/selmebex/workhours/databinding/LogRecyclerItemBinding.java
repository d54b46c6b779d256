/*
 * Holds the views of one log row, a ConstraintLayout root and the TextViews tvLogIn, tvLogOut,
 * tvStage and tvWorkedHour, so row code reads them as fields. inflate builds the row from
 * log_recycler_item and hands it to bind. bind finds each child in turn and builds the holder only
 * when all four are present; otherwise it throws with the name of the first missing view.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class LogRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvWorkedHour;

  private LogRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLogIn,
      @NonNull TextView tvLogOut, @NonNull TextView tvStage, @NonNull TextView tvWorkedHour) {
    this.rootView = rootView;
    this.tvLogIn = tvLogIn;
    this.tvLogOut = tvLogOut;
    this.tvStage = tvStage;
    this.tvWorkedHour = tvWorkedHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater use the parent's layout params
    // without adding the view; the add below happens only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.log_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so the exception names only the
    // first absent view, e.g. tvLogOut when both it and tvStage are missing.
    missingId: {
      id = R.id.tvLogIn;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tvWorkedHour;
      TextView tvWorkedHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkedHour == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new LogRecyclerItemBinding((ConstraintLayout) rootView, tvLogIn, tvLogOut, tvStage,
          tvWorkedHour);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
