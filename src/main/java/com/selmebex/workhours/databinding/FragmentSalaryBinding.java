/*
 * Wraps the salary layout and exposes typed references to its seven child views, among them an
 * edit text, two radio buttons and a radio group. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id in field order. It returns the wrapper only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentSalaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final RadioButton rbHourly;

  /**
   * The field name rbMotnthly matches the id R.id.rbMotnthly exactly, so renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final RadioButton rbMotnthly;

  @NonNull
  public final RadioGroup rgSalaryType;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private FragmentSalaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNext,
      @NonNull EditText etSalary, @NonNull RadioButton rbHourly, @NonNull RadioButton rbMotnthly,
      @NonNull RadioGroup rgSalaryType, @NonNull TextView textView10, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSalary = etSalary;
    this.rbHourly = rbHourly;
    this.rbMotnthly = rbMotnthly;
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
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually afterwards, so bind always sees this
    // layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etSalary;
      // A view with this id that is not an EditText fails the inferred cast with a
      // ClassCastException.
      EditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.rbHourly;
      RadioButton rbHourly = ViewBindings.findChildViewById(rootView, id);
      if (rbHourly == null) {
        break missingId;
      }

      id = R.id.rbMotnthly;
      // Both radio buttons and the group are found separately under the root, so binding does not
      // check that the buttons sit inside rgSalaryType.
      RadioButton rbMotnthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMotnthly == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new FragmentSalaryBinding((ConstraintLayout) rootView, btnNext, etSalary, rbHourly,
          rbMotnthly, rgSalaryType, textView10, textView8);
    }
    // For example, if only rgSalaryType is missing, four lookups succeed first, and the message
    // ends in id/rgSalaryType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
