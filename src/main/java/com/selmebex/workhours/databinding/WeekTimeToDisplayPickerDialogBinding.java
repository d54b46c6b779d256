/*
 * Binds the views of the week picker dialog layout. inflate builds it, and bind finds each
 * required child by id, failing on the first missing one. The result gives callers the root, the
 * commit button, both number pickers and both containers.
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

public final class WeekTimeToDisplayPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout container;

  /**
   * Named after its layout id; the week dialog uses it as its week wheel, and the month dialog
   * uses it as its month wheel.
   */
  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final NumberPicker yearPicker;

  private WeekTimeToDisplayPickerDialogBinding(@NonNull LinearLayout rootView,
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
  public static WeekTimeToDisplayPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attachToParent set to true adds the root afterwards and
   * then requires a non-null parent.
   */
  @NonNull
  public static WeekTimeToDisplayPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_time_to_display_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup returns null, the break leaves id naming that
   * view for the exception message. container is the root itself and needs no lookup.
   */
  @NonNull
  public static WeekTimeToDisplayPickerDialogBinding bind(@NonNull View rootView) {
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

      return new WeekTimeToDisplayPickerDialogBinding((LinearLayout) rootView, btnCommit, container,
          monthPicker, pickerContainer, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
