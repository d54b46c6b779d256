/*
 * Binds the views of the month picker dialog layout to typed fields. inflate builds the layout,
 * and bind looks up each required child, throwing if one is missing. The instance gives callers
 * the root and those children.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

/**
 * container and rootView hold the same root LinearLayout; the other fields are children found by
 * id.
 */
public final class MonthTimeToDisplayPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final NumberPicker yearPicker;

  private MonthTimeToDisplayPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull LinearLayout container, @NonNull NumberPicker monthPicker,
      @NonNull LinearLayout pickerContainer, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.container = container;
    this.monthPicker = monthPicker;
    this.pickerContainer = pickerContainer;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthTimeToDisplayPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand when attachToParent is true, which
   * then needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static MonthTimeToDisplayPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_time_to_display_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and id always holds the one being looked up, so
   * breaking out of the labelled block throws with the resource name of the first missing view.
   * The root must be a LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static MonthTimeToDisplayPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new MonthTimeToDisplayPickerDialogBinding((LinearLayout) rootView, btnCommit,
          container, monthPicker, pickerContainer, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
