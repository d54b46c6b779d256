/*
 * Wraps the time layout and exposes its seven child views as typed fields: a button, an edit text,
 * two radio buttons, a radio group and two text views. inflate builds the layout and passes its
 * root to bind. bind finds each child by id in field order and either returns the wrapper or
 * throws a NullPointerException with the first missing id's resource name. Nothing changes after
 * construction.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final EditText etNorm;

  @NonNull
  public final RadioButton rbEveryWorkDayNorm;

  @NonNull
  public final RadioButton rbEveryWorkedDayNorm;

  /**
   * Uses the id name rgSalaryType, as FragmentSalaryBinding does. Each bind searches only under
   * its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final RadioGroup rgSalaryType;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private FragmentTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNext,
      @NonNull EditText etNorm, @NonNull RadioButton rbEveryWorkDayNorm,
      @NonNull RadioButton rbEveryWorkedDayNorm, @NonNull RadioGroup rgSalaryType,
      @NonNull TextView textView10, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNorm = etNorm;
    this.rbEveryWorkDayNorm = rbEveryWorkDayNorm;
    this.rbEveryWorkedDayNorm = rbEveryWorkedDayNorm;
    this.rgSalaryType = rgSalaryType;
    this.textView10 = textView10;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so bind gets the layout root itself. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etNorm;
      // The inferred cast makes this lookup fail with a ClassCastException if the view with this
      // id is not an EditText.
      EditText etNorm = ViewBindings.findChildViewById(rootView, id);
      if (etNorm == null) {
        break missingId;
      }

      id = R.id.rbEveryWorkDayNorm;
      RadioButton rbEveryWorkDayNorm = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryWorkDayNorm == null) {
        break missingId;
      }

      id = R.id.rbEveryWorkedDayNorm;
      // The two radio buttons are found by separate ids, so a layout that swaps their ids still
      // binds without error.
      RadioButton rbEveryWorkedDayNorm = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryWorkedDayNorm == null) {
        break missingId;
      }

      id = R.id.rgSalaryType;
      RadioGroup rgSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (rgSalaryType == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Casts the root, so binding a view that is not a ConstraintLayout throws ClassCastException
      // after all seven lookups succeed.
      return new FragmentTimeBinding((ConstraintLayout) rootView, btnNext, etNorm,
          rbEveryWorkDayNorm, rbEveryWorkedDayNorm, rgSalaryType, textView10, textView8);
    }
    // For example, if etNorm is missing, only btnNext has been found, the remaining lookups never
    // run, and the message ends in id/etNorm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
