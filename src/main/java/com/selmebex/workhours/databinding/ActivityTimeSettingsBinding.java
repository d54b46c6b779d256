/*
 * Gives the time settings screen typed references to its checkboxes, text inputs, radio groups,
 * radio buttons, containers and the included toolbar. Both inflate overloads build
 * R.layout.activity_time_settings and pass the root to bind. bind looks up 23 children in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does it build the binding through the private constructor. The
 * fields are final, so a binding always reflects the view tree it was bound to.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSubstact;

  @NonNull
  public final CheckBox cbWeekendAsOverhours;

  @NonNull
  public final EditText etAmountLeaveDays;

  @NonNull
  public final EditText etFirstDayOfMonth;

  @NonNull
  public final EditText etNightFinish;

  @NonNull
  public final EditText etNightStart;

  @NonNull
  public final EditText etNorm;

  /**
   * The included toolbar is held as its own ToolbarBinding, so its children are reached through
   * this field, not directly on this binding.
   */
  @NonNull
  public final ToolbarBinding include5;

  @NonNull
  public final LinearLayout linearLayout09;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llFirstDayOdMonth;

  @NonNull
  public final LinearLayout llLeaveAmount;

  @NonNull
  public final LinearLayout llTimeSpan;

  /**
   * Two RadioGroup fields exist: this one, bound to R.id.radioGroup, and rgTimeSpan, bound to
   * R.id.rgTimeSpan. Changing one id in the layout affects only its matching field.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound from the resource id rb_every_work_day. The field name is written without underscores,
   * so an error message shows the underscored resource name, not this name.
   */
  @NonNull
  public final RadioButton rbEveryWorkDay;

  /**
   * Bound from the resource id rb_every_worked_day, which differs from rbEveryWorkDay by one word,
   * so mixing up the two ids would bind the wrong button without any error.
   */
  @NonNull
  public final RadioButton rbEveryWorkedDay;

  @NonNull
  public final RadioButton rbMonthlyTimeSpan;

  @NonNull
  public final RadioButton rbWeeklyTimeSpan;

  @NonNull
  public final RadioGroup rgTimeSpan;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubstractInfo;

  @NonNull
  public final LinearLayout zxc;

  /**
   * Argument order must match the call at the end of bind. Many parameters share a type (five
   * EditText, seven LinearLayout, four RadioButton, and two each of CheckBox, RadioGroup and
   * TextView), so reordering would compile yet put views into the wrong fields.
   */
  private ActivityTimeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSubstact, @NonNull CheckBox cbWeekendAsOverhours,
      @NonNull EditText etAmountLeaveDays, @NonNull EditText etFirstDayOfMonth,
      @NonNull EditText etNightFinish, @NonNull EditText etNightStart, @NonNull EditText etNorm,
      @NonNull ToolbarBinding include5, @NonNull LinearLayout linearLayout09,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout llFirstDayOdMonth, @NonNull LinearLayout llLeaveAmount,
      @NonNull LinearLayout llTimeSpan, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbEveryWorkDay, @NonNull RadioButton rbEveryWorkedDay,
      @NonNull RadioButton rbMonthlyTimeSpan, @NonNull RadioButton rbWeeklyTimeSpan,
      @NonNull RadioGroup rgTimeSpan, @NonNull TextView tvError, @NonNull TextView tvSubstractInfo,
      @NonNull LinearLayout zxc) {
    this.rootView = rootView;
    this.cbSubstact = cbSubstact;
    this.cbWeekendAsOverhours = cbWeekendAsOverhours;
    this.etAmountLeaveDays = etAmountLeaveDays;
    this.etFirstDayOfMonth = etFirstDayOfMonth;
    this.etNightFinish = etNightFinish;
    this.etNightStart = etNightStart;
    this.etNorm = etNorm;
    this.include5 = include5;
    this.linearLayout09 = linearLayout09;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.llFirstDayOdMonth = llFirstDayOdMonth;
    this.llLeaveAmount = llLeaveAmount;
    this.llTimeSpan = llTimeSpan;
    this.radioGroup = radioGroup;
    this.rbEveryWorkDay = rbEveryWorkDay;
    this.rbEveryWorkedDay = rbEveryWorkedDay;
    this.rbMonthlyTimeSpan = rbMonthlyTimeSpan;
    this.rbWeeklyTimeSpan = rbWeeklyTimeSpan;
    this.rgTimeSpan = rgTimeSpan;
    this.tvError = tvError;
    this.tvSubstractInfo = tvSubstractInfo;
    this.zxc = zxc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind expects. Attaching
    // is done by hand afterwards, and attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means that, after a break, id still holds the lookup that
    // failed. For example, if everything up to etNorm is found but the include is missing, the
    // message names include5 and the remaining lookups never run.
    missingId: {
      id = R.id.cbSubstact;
      CheckBox cbSubstact = ViewBindings.findChildViewById(rootView, id);
      if (cbSubstact == null) {
        break missingId;
      }

      id = R.id.cbWeekendAsOverhours;
      CheckBox cbWeekendAsOverhours = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekendAsOverhours == null) {
        break missingId;
      }

      id = R.id.etAmountLeaveDays;
      EditText etAmountLeaveDays = ViewBindings.findChildViewById(rootView, id);
      if (etAmountLeaveDays == null) {
        break missingId;
      }

      id = R.id.etFirstDayOfMonth;
      EditText etFirstDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (etFirstDayOfMonth == null) {
        break missingId;
      }

      id = R.id.etNightFinish;
      EditText etNightFinish = ViewBindings.findChildViewById(rootView, id);
      if (etNightFinish == null) {
        break missingId;
      }

      id = R.id.etNightStart;
      EditText etNightStart = ViewBindings.findChildViewById(rootView, id);
      if (etNightStart == null) {
        break missingId;
      }

      id = R.id.etNorm;
      EditText etNorm = ViewBindings.findChildViewById(rootView, id);
      if (etNorm == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the later lookups. If a later view is
      // missing, this nested binding is simply discarded when the exception is thrown.
      ToolbarBinding binding_include5 = ToolbarBinding.bind(include5);

      id = R.id.linearLayout09;
      LinearLayout linearLayout09 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout09 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.llFirstDayOdMonth;
      LinearLayout llFirstDayOdMonth = ViewBindings.findChildViewById(rootView, id);
      if (llFirstDayOdMonth == null) {
        break missingId;
      }

      id = R.id.llLeaveAmount;
      LinearLayout llLeaveAmount = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveAmount == null) {
        break missingId;
      }

      id = R.id.llTimeSpan;
      LinearLayout llTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSpan == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The resource ids for the two every-day radio buttons use underscores, unlike the other ids
      // here.
      id = R.id.rb_every_work_day;
      RadioButton rbEveryWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryWorkDay == null) {
        break missingId;
      }

      id = R.id.rb_every_worked_day;
      RadioButton rbEveryWorkedDay = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryWorkedDay == null) {
        break missingId;
      }

      id = R.id.rbMonthlyTimeSpan;
      RadioButton rbMonthlyTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthlyTimeSpan == null) {
        break missingId;
      }

      id = R.id.rbWeeklyTimeSpan;
      RadioButton rbWeeklyTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (rbWeeklyTimeSpan == null) {
        break missingId;
      }

      id = R.id.rgTimeSpan;
      RadioGroup rgTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeSpan == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSubstractInfo;
      TextView tvSubstractInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstractInfo == null) {
        break missingId;
      }

      id = R.id.zxc;
      LinearLayout zxc = ViewBindings.findChildViewById(rootView, id);
      if (zxc == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all 23 lookups succeed, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new ActivityTimeSettingsBinding((ConstraintLayout) rootView, cbSubstact,
          cbWeekendAsOverhours, etAmountLeaveDays, etFirstDayOfMonth, etNightFinish, etNightStart,
          etNorm, binding_include5, linearLayout09, linearLayout4, linearLayout7, llFirstDayOdMonth,
          llLeaveAmount, llTimeSpan, radioGroup, rbEveryWorkDay, rbEveryWorkedDay, rbMonthlyTimeSpan,
          rbWeeklyTimeSpan, rgTimeSpan, tvError, tvSubstractInfo, zxc);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
