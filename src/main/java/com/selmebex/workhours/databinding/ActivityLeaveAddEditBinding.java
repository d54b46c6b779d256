/*
 * Binds the leave add/edit form, giving callers typed references to eighteen child views plus a
 * nested binding for the included save/cancel layout. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind walks the ids in a fixed order, stops at the first
 * one missing, and constructs the object only when every lookup succeeds. The nested
 * SaveCancelBinding is built partway through that walk, so it exists before the outer binding
 * does. After construction every field is a final reference into that one tree.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityLeaveAddEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteLeave;

  @NonNull
  public final Button btnLeaveStage;

  @NonNull
  public final CheckBox countingWeekends;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final EditText etFinishLeave;

  /**
   * Typed as a Button, not an EditText, so EditText methods are not available on it without a
   * cast.
   */
  @NonNull
  public final Button etLeaveNorm;

  @NonNull
  public final EditText etStartLeave;

  /**
   * Holds a second binding object rather than a view; SaveCancelBinding.bind builds it from the
   * root of the included layout.
   */
  @NonNull
  public final SaveCancelBinding includeButtons;

  @NonNull
  public final ConstraintLayout norm;

  @NonNull
  public final RadioGroup radioGroupL4Money;

  @NonNull
  public final ConstraintLayout rates;

  @NonNull
  public final RadioButton rbL4100;

  @NonNull
  public final RadioButton rbL480;

  @NonNull
  public final Spinner spinnerLeaveType;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final ConstraintLayout types;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * nineteen lookups.
   */
  private ActivityLeaveAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteLeave, @NonNull Button btnLeaveStage,
      @NonNull CheckBox countingWeekends, @NonNull LinearLayout dates,
      @NonNull EditText etFinishLeave, @NonNull Button etLeaveNorm, @NonNull EditText etStartLeave,
      @NonNull SaveCancelBinding includeButtons, @NonNull ConstraintLayout norm,
      @NonNull RadioGroup radioGroupL4Money, @NonNull ConstraintLayout rates,
      @NonNull RadioButton rbL4100, @NonNull RadioButton rbL480, @NonNull Spinner spinnerLeaveType,
      @NonNull TextView textView18, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView81, @NonNull ConstraintLayout types) {
    this.rootView = rootView;
    this.btnDeleteLeave = btnDeleteLeave;
    this.btnLeaveStage = btnLeaveStage;
    this.countingWeekends = countingWeekends;
    this.dates = dates;
    this.etFinishLeave = etFinishLeave;
    this.etLeaveNorm = etLeaveNorm;
    this.etStartLeave = etStartLeave;
    this.includeButtons = includeButtons;
    this.norm = norm;
    this.radioGroupL4Money = radioGroupL4Money;
    this.rates = rates;
    this.rbL4100 = rbL4100;
    this.rbL480 = rbL480;
    this.spinnerLeaveType = spinnerLeaveType;
    this.textView18 = textView18;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.types = types;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for that parent without attaching
    // it; addView then attaches it once. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_leave_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveAddEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is updated before every lookup so the error below reports the right view. Example: if
      // btnDeleteLeave and btnLeaveStage are found but countingWeekends is not, the break leaves
      // id at R.id.countingWeekends and none of the later ids are checked.
      id = R.id.btnDeleteLeave;
      ImageButton btnDeleteLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLeave == null) {
        break missingId;
      }

      id = R.id.btnLeaveStage;
      Button btnLeaveStage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveStage == null) {
        break missingId;
      }

      id = R.id.countingWeekends;
      CheckBox countingWeekends = ViewBindings.findChildViewById(rootView, id);
      if (countingWeekends == null) {
        break missingId;
      }

      id = R.id.dates;
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.etFinishLeave;
      EditText etFinishLeave = ViewBindings.findChildViewById(rootView, id);
      if (etFinishLeave == null) {
        break missingId;
      }

      id = R.id.etLeaveNorm;
      // The lookup's result is cast to the declared type at this assignment, so a view with this
      // id that is not a Button throws ClassCastException here rather than the missing-view error.
      Button etLeaveNorm = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveNorm == null) {
        break missingId;
      }

      id = R.id.etStartLeave;
      EditText etStartLeave = ViewBindings.findChildViewById(rootView, id);
      if (etStartLeave == null) {
        break missingId;
      }

      id = R.id.includeButtons;
      // Taken as a plain View because only its presence is checked here; what lies inside it is
      // left to SaveCancelBinding.bind.
      View includeButtons = ViewBindings.findChildViewById(rootView, id);
      if (includeButtons == null) {
        break missingId;
      }
      // Runs before norm and the later ids are looked up, so anything SaveCancelBinding.bind
      // throws is raised before a missing-view error for those views could be.
      SaveCancelBinding binding_includeButtons = SaveCancelBinding.bind(includeButtons);

      id = R.id.norm;
      ConstraintLayout norm = ViewBindings.findChildViewById(rootView, id);
      if (norm == null) {
        break missingId;
      }

      id = R.id.radioGroupL4Money;
      RadioGroup radioGroupL4Money = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupL4Money == null) {
        break missingId;
      }

      id = R.id.rates;
      ConstraintLayout rates = ViewBindings.findChildViewById(rootView, id);
      if (rates == null) {
        break missingId;
      }

      id = R.id.rbL4100;
      RadioButton rbL4100 = ViewBindings.findChildViewById(rootView, id);
      if (rbL4100 == null) {
        break missingId;
      }

      id = R.id.rbL480;
      RadioButton rbL480 = ViewBindings.findChildViewById(rootView, id);
      if (rbL480 == null) {
        break missingId;
      }

      id = R.id.spinnerLeaveType;
      Spinner spinnerLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaveType == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.types;
      ConstraintLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      return new ActivityLeaveAddEditBinding((ConstraintLayout) rootView, btnDeleteLeave,
          btnLeaveStage, countingWeekends, dates, etFinishLeave, etLeaveNorm, etStartLeave,
          binding_includeButtons, norm, radioGroupL4Money, rates, rbL4100, rbL480, spinnerLeaveType,
          textView18, textView7, textView8, textView81, types);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // instead of a bare number. The failure is raised as a NullPointerException although nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
