/*
 * Wraps the statistic_view layout so callers reach its title and value text views as typed fields
 * instead of looking them up by id. Either inflate overload builds the view tree and hands it to
 * bind, which resolves both children and only then calls the private constructor, so a binding
 * exists only when both fields were found.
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

public final class StatisticViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatisticTitle;

  @NonNull
  public final TextView tvStatisticValue;

  private StatisticViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStatisticTitle, @NonNull TextView tvStatisticValue) {
    this.rootView = rootView;
    this.tvStatisticTitle = tvStatisticTitle;
    this.tvStatisticValue = tvStatisticValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from XML are not turned into layout params;
    // use the three-argument form when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.statistic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvStatisticTitle;
      TextView tvStatisticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticTitle == null) {
        break missingId;
      }

      id = R.id.tvStatisticValue;
      TextView tvStatisticValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new StatisticViewBinding((ConstraintLayout) rootView, tvStatisticTitle,
          tvStatisticValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
