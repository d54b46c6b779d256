/*
 * Wraps the info layout and exposes its fifteen child views: one image button, two linear layouts
 * and twelve text views. inflate builds the layout and passes its root to bind. bind finds each
 * child by id, in the same order as the fields are declared, then returns a wrapper that holds
 * them all. The first absent id stops the search and ends in a NullPointerException carrying that
 * id's resource name. Views that were found are never partly exposed.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

/**
 * Every field is set once in the private constructor, which only bind calls, so an instance never
 * holds a null view.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAdditional;

  /**
   * Declared as LinearLayout, so bind fails with a ClassCastException if the view with this id is
   * any other ViewGroup type.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llNormLabel;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvBaseSalary;

  @NonNull
  public final TextView tvCurrentDisplayed;

  @NonNull
  public final TextView tvHolidaySalary;

  @NonNull
  public final TextView tvHolidayTime;

  @NonNull
  public final TextView tvHourNormInMonth;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNormLabel;

  @NonNull
  public final TextView tvOverHours;

  @NonNull
  public final TextView tvOverSalary;

  @NonNull
  public final TextView tvWholeHours;

  @NonNull
  public final TextView tvWholeSalary;

  /**
   * Performs no lookups or checks; it only stores the views that bind has already verified.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAdditional,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llNormLabel,
      @NonNull TextView tvAverageTime, @NonNull TextView tvBaseSalary,
      @NonNull TextView tvCurrentDisplayed, @NonNull TextView tvHolidaySalary,
      @NonNull TextView tvHolidayTime, @NonNull TextView tvHourNormInMonth,
      @NonNull TextView tvMore, @NonNull TextView tvNormLabel, @NonNull TextView tvOverHours,
      @NonNull TextView tvOverSalary, @NonNull TextView tvWholeHours,
      @NonNull TextView tvWholeSalary) {
    this.rootView = rootView;
    this.btnAdditional = btnAdditional;
    this.linearLayout2 = linearLayout2;
    this.llNormLabel = llNormLabel;
    this.tvAverageTime = tvAverageTime;
    this.tvBaseSalary = tvBaseSalary;
    this.tvCurrentDisplayed = tvCurrentDisplayed;
    this.tvHolidaySalary = tvHolidaySalary;
    this.tvHolidayTime = tvHolidayTime;
    this.tvHourNormInMonth = tvHourNormInMonth;
    this.tvMore = tvMore;
    this.tvNormLabel = tvNormLabel;
    this.tvOverHours = tvOverHours;
    this.tvOverSalary = tvOverSalary;
    this.tvWholeHours = tvWholeHours;
    this.tvWholeSalary = tvWholeSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container at
   * inflation.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches and attaching is done below, so bind receives the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdditional;
      // Each lookup assigns id before searching, so a failure leaves id pointing at the view that
      // was not found.
      ImageButton btnAdditional = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditional == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llNormLabel;
      LinearLayout llNormLabel = ViewBindings.findChildViewById(rootView, id);
      if (llNormLabel == null) {
        break missingId;
      }

      id = R.id.tvAverageTime;
      TextView tvAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tvBaseSalary;
      TextView tvBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSalary == null) {
        break missingId;
      }

      id = R.id.tvCurrentDisplayed;
      TextView tvCurrentDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDisplayed == null) {
        break missingId;
      }

      id = R.id.tvHolidaySalary;
      TextView tvHolidaySalary = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidaySalary == null) {
        break missingId;
      }

      id = R.id.tvHolidayTime;
      TextView tvHolidayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayTime == null) {
        break missingId;
      }

      // For example, if tvHourNormInMonth is absent, the eight earlier lookups have succeeded, the
      // six after it never run, and id holds R.id.tvHourNormInMonth.
      id = R.id.tvHourNormInMonth;
      TextView tvHourNormInMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHourNormInMonth == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNormLabel;
      TextView tvNormLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNormLabel == null) {
        break missingId;
      }

      id = R.id.tvOverHours;
      TextView tvOverHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOverHours == null) {
        break missingId;
      }

      id = R.id.tvOverSalary;
      TextView tvOverSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSalary == null) {
        break missingId;
      }

      id = R.id.tvWholeHours;
      TextView tvWholeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeHours == null) {
        break missingId;
      }

      id = R.id.tvWholeSalary;
      TextView tvWholeSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeSalary == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException even
      // when all fifteen children were found.
      return new FragmentInfoBinding((LinearLayout) rootView, btnAdditional, linearLayout2,
          llNormLabel, tvAverageTime, tvBaseSalary, tvCurrentDisplayed, tvHolidaySalary,
          tvHolidayTime, tvHourNormInMonth, tvMore, tvNormLabel, tvOverHours, tvOverSalary,
          tvWholeHours, tvWholeSalary);
    }
    // Turns the numeric id into its package:id/entry name, so the message shows, for example,
    // id/tvHourNormInMonth rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
