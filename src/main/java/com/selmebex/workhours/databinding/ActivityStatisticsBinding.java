/*
 * Binds the activity_statistics layout to its root ConstraintLayout, three LinearLayout containers
 * and two nested bindings for the salary and time sections. inflate builds the tree and bind looks
 * up each id under the root in field order, wrapping the two included sections with
 * SalaryDetailsBinding.bind and TimeDetailsBinding.bind. The private constructor only stores the
 * results, and a missing id ends binding with a NullPointerException naming it.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDynamicStats;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  /**
   * Built by passing the view found for id salaryStats to SalaryDetailsBinding.bind.
   */
  @NonNull
  public final SalaryDetailsBinding salaryStats;

  @NonNull
  public final TimeDetailsBinding timeStats;

  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDynamicStats, @NonNull LinearLayout llLegend,
      @NonNull LinearLayout llStatisticsContainer, @NonNull SalaryDetailsBinding salaryStats,
      @NonNull TimeDetailsBinding timeStats) {
    this.rootView = rootView;
    this.llDynamicStats = llDynamicStats;
    this.llLegend = llLegend;
    this.llStatisticsContainer = llStatisticsContainer;
    this.salaryStats = salaryStats;
    this.timeStats = timeStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.llDynamicStats;
      LinearLayout llDynamicStats = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicStats == null) {
        break missingId;
      }

      id = R.id.llLegend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.llStatisticsContainer;
      LinearLayout llStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.salaryStats;
      // Checked for null before SalaryDetailsBinding.bind runs, so a missing section is reported
      // by its include id, salaryStats.
      View salaryStats = ViewBindings.findChildViewById(rootView, id);
      if (salaryStats == null) {
        break missingId;
      }
      SalaryDetailsBinding binding_salaryStats = SalaryDetailsBinding.bind(salaryStats);

      id = R.id.timeStats;
      View timeStats = ViewBindings.findChildViewById(rootView, id);
      if (timeStats == null) {
        break missingId;
      }
      TimeDetailsBinding binding_timeStats = TimeDetailsBinding.bind(timeStats);

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // five lookups succeed.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, llDynamicStats, llLegend,
          llStatisticsContainer, binding_salaryStats, binding_timeStats);
    }
    // id holds the first absent id in field order; for example, a missing timeStats gives a name
    // ending in id/timeStats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
