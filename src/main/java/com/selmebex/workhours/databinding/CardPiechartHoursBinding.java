/*
 * Binds the hours pie chart card, whose only required child is a PieChart from the charting
 * library. The inflate overloads build R.layout.card_piechart_hours and pass the root to bind.
 * bind finds the chart or throws a NullPointerException that names the missing id, and otherwise
 * wraps the root and chart together.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.selmebex.workhours.R;

public final class CardPiechartHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart pcHours;

  private CardPiechartHoursBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart pcHours) {
    this.rootView = rootView;
    this.pcHours = pcHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPiechartHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPiechartHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned unattached; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.card_piechart_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPiechartHoursBinding bind(@NonNull View rootView) {
    // The resource id is pc_hours, so a missing chart is reported under that name, not the field
    // name pcHours.
    int id = R.id.pc_hours;
    PieChart pcHours = ViewBindings.findChildViewById(rootView, id);
    if (pcHours == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The ConstraintLayout cast runs after the chart lookup, so a wrong root type raises
    // ClassCastException instead.
    return new CardPiechartHoursBinding((ConstraintLayout) rootView, pcHours);
  }
}
