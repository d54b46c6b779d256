/*
 * Binds the activity_salary_stage layout to final, typed references: the root ConstraintLayout,
 * the stage-name and eight rate EditTexts, their LinearLayout rows, the radio groups and buttons,
 * the labels and a nested toolbar binding. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource. bind looks up each required
 * id under the root in a fixed order, and the constructor only stores what bind found. No field
 * changes after construction, so one instance stays tied to the tree it was built from, and a
 * missing id ends binding with a NullPointerException naming it.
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

public final class ActivitySalaryStageBinding implements ViewBinding {
  /**
   * Holds the view bind received; bind casts it to ConstraintLayout, so the layout's root must be
   * one or bind ends with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Like every public field, set once from bind's lookup and never null, because bind throws
   * before construction whenever a view is absent.
   */
  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etDayOver;

  @NonNull
  public final EditText etDayWeekend;

  @NonNull
  public final EditText etDayWeekendOver;

  @NonNull
  public final EditText etNight;

  @NonNull
  public final EditText etNightOver;

  @NonNull
  public final EditText etNightWeekend;

  @NonNull
  public final EditText etNightWeekendOver;

  @NonNull
  public final EditText etStageName;

  /**
   * A nested binding, not a raw view: bind finds the view with id include2 and passes it to
   * ToolbarBinding.bind, whose result is stored here.
   */
  @NonNull
  public final ToolbarBinding include2;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDayOver;

  @NonNull
  public final LinearLayout llDayWeekend;

  @NonNull
  public final LinearLayout llDayWeekendOver;

  @NonNull
  public final LinearLayout llDoubleStagesValue;

  @NonNull
  public final LinearLayout llNight;

  @NonNull
  public final LinearLayout llNightOver;

  @NonNull
  public final LinearLayout llNightWeekend;

  @NonNull
  public final LinearLayout llNightWeekendOver;

  @NonNull
  public final LinearLayout llNorm;

  @NonNull
  public final LinearLayout llOver;

  @NonNull
  public final RadioButton rbAmount;

  @NonNull
  public final RadioButton rbDoubleStage;

  @NonNull
  public final RadioButton rbFirstStageOne;

  @NonNull
  public final RadioButton rbFirstStageTwo;

  @NonNull
  public final RadioButton rbHourlySalary;

  @NonNull
  public final RadioButton rbPercent;

  @NonNull
  public final RadioButton rbPeriodSalary;

  @NonNull
  public final RadioButton rbSingleStage;

  /**
   * The groups are bound apart from their buttons; both are looked up under the same root, so
   * which buttons belong to a group comes from the layout, not from this class.
   */
  @NonNull
  public final RadioGroup rgDoubleStages;

  @NonNull
  public final RadioGroup rgDoubleStagesDuration;

  @NonNull
  public final RadioGroup rgSalaryType;

  @NonNull
  public final RadioGroup rgSalaryValueType;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it stores references and does no lookup or checking itself.
   */
  private ActivitySalaryStageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etDay,
      @NonNull EditText etDayOver, @NonNull EditText etDayWeekend,
      @NonNull EditText etDayWeekendOver, @NonNull EditText etNight,
      @NonNull EditText etNightOver, @NonNull EditText etNightWeekend,
      @NonNull EditText etNightWeekendOver, @NonNull EditText etStageName,
      @NonNull ToolbarBinding include2, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llDayOver,
      @NonNull LinearLayout llDayWeekend, @NonNull LinearLayout llDayWeekendOver,
      @NonNull LinearLayout llDoubleStagesValue, @NonNull LinearLayout llNight,
      @NonNull LinearLayout llNightOver, @NonNull LinearLayout llNightWeekend,
      @NonNull LinearLayout llNightWeekendOver, @NonNull LinearLayout llNorm,
      @NonNull LinearLayout llOver, @NonNull RadioButton rbAmount,
      @NonNull RadioButton rbDoubleStage, @NonNull RadioButton rbFirstStageOne,
      @NonNull RadioButton rbFirstStageTwo, @NonNull RadioButton rbHourlySalary,
      @NonNull RadioButton rbPercent, @NonNull RadioButton rbPeriodSalary,
      @NonNull RadioButton rbSingleStage, @NonNull RadioGroup rgDoubleStages,
      @NonNull RadioGroup rgDoubleStagesDuration, @NonNull RadioGroup rgSalaryType,
      @NonNull RadioGroup rgSalaryValueType, @NonNull TextView textView16, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvLabel6, @NonNull TextView tvLabel7,
      @NonNull TextView tvLabel8) {
    // Argument order must match the call in bind exactly; many parameters share a type, so a
    // swapped pair such as etDay and etDayOver, both EditText, would compile and wire the fields
    // to the wrong views.
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.constraintLayout3 = constraintLayout3;
    this.etDay = etDay;
    this.etDayOver = etDayOver;
    this.etDayWeekend = etDayWeekend;
    this.etDayWeekendOver = etDayWeekendOver;
    this.etNight = etNight;
    this.etNightOver = etNightOver;
    this.etNightWeekend = etNightWeekend;
    this.etNightWeekendOver = etNightWeekendOver;
    this.etStageName = etStageName;
    this.include2 = include2;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.llDay = llDay;
    this.llDayOver = llDayOver;
    this.llDayWeekend = llDayWeekend;
    this.llDayWeekendOver = llDayWeekendOver;
    this.llDoubleStagesValue = llDoubleStagesValue;
    this.llNight = llNight;
    this.llNightOver = llNightOver;
    this.llNightWeekend = llNightWeekend;
    this.llNightWeekendOver = llNightWeekendOver;
    this.llNorm = llNorm;
    this.llOver = llOver;
    this.rbAmount = rbAmount;
    this.rbDoubleStage = rbDoubleStage;
    this.rbFirstStageOne = rbFirstStageOne;
    this.rbFirstStageTwo = rbFirstStageTwo;
    this.rbHourlySalary = rbHourlySalary;
    this.rbPercent = rbPercent;
    this.rbPeriodSalary = rbPeriodSalary;
    this.rbSingleStage = rbSingleStage;
    this.rgDoubleStages = rgDoubleStages;
    this.rgDoubleStagesDuration = rgDoubleStagesDuration;
    this.rgSalaryType = rgSalaryType;
    this.rgSalaryValueType = rgSalaryValueType;
    this.textView16 = textView16;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance bind received, the top of the bound tree, for the
    // caller to display or attach.
    return rootView;
  }

  @NonNull
  public static ActivitySalaryStageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not built for any parent and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater builds layout params for it, always with attach false,
    // because with attach true the inflater would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_salary_stage, parent, false);
    // Attaching is done here instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryStageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so if both etDay and llDay are
      // missing only etDay is reported.
      id = R.id.cbDefault;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etDay;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etDayOver;
      EditText etDayOver = ViewBindings.findChildViewById(rootView, id);
      if (etDayOver == null) {
        break missingId;
      }

      id = R.id.etDayWeekend;
      EditText etDayWeekend = ViewBindings.findChildViewById(rootView, id);
      if (etDayWeekend == null) {
        break missingId;
      }

      id = R.id.etDayWeekendOver;
      EditText etDayWeekendOver = ViewBindings.findChildViewById(rootView, id);
      if (etDayWeekendOver == null) {
        break missingId;
      }

      id = R.id.etNight;
      EditText etNight = ViewBindings.findChildViewById(rootView, id);
      if (etNight == null) {
        break missingId;
      }

      id = R.id.etNightOver;
      EditText etNightOver = ViewBindings.findChildViewById(rootView, id);
      if (etNightOver == null) {
        break missingId;
      }

      id = R.id.etNightWeekend;
      EditText etNightWeekend = ViewBindings.findChildViewById(rootView, id);
      if (etNightWeekend == null) {
        break missingId;
      }

      id = R.id.etNightWeekendOver;
      EditText etNightWeekendOver = ViewBindings.findChildViewById(rootView, id);
      if (etNightWeekendOver == null) {
        break missingId;
      }

      id = R.id.etStageName;
      EditText etStageName = ViewBindings.findChildViewById(rootView, id);
      if (etStageName == null) {
        break missingId;
      }

      id = R.id.include2;
      // Found as a plain View by its include id and checked for null before wrapping, so a missing
      // include is reported as include2 before ToolbarBinding.bind runs.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws leaves this method unchanged; it does not pass through
      // the missing-id message below.
      ToolbarBinding binding_include2 = ToolbarBinding.bind(include2);

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llDayOver;
      LinearLayout llDayOver = ViewBindings.findChildViewById(rootView, id);
      if (llDayOver == null) {
        break missingId;
      }

      id = R.id.llDayWeekend;
      LinearLayout llDayWeekend = ViewBindings.findChildViewById(rootView, id);
      if (llDayWeekend == null) {
        break missingId;
      }

      id = R.id.llDayWeekendOver;
      LinearLayout llDayWeekendOver = ViewBindings.findChildViewById(rootView, id);
      if (llDayWeekendOver == null) {
        break missingId;
      }

      id = R.id.llDoubleStagesValue;
      LinearLayout llDoubleStagesValue = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleStagesValue == null) {
        break missingId;
      }

      id = R.id.llNight;
      LinearLayout llNight = ViewBindings.findChildViewById(rootView, id);
      if (llNight == null) {
        break missingId;
      }

      id = R.id.llNightOver;
      LinearLayout llNightOver = ViewBindings.findChildViewById(rootView, id);
      if (llNightOver == null) {
        break missingId;
      }

      id = R.id.llNightWeekend;
      LinearLayout llNightWeekend = ViewBindings.findChildViewById(rootView, id);
      if (llNightWeekend == null) {
        break missingId;
      }

      id = R.id.llNightWeekendOver;
      LinearLayout llNightWeekendOver = ViewBindings.findChildViewById(rootView, id);
      if (llNightWeekendOver == null) {
        break missingId;
      }

      id = R.id.llNorm;
      LinearLayout llNorm = ViewBindings.findChildViewById(rootView, id);
      if (llNorm == null) {
        break missingId;
      }

      id = R.id.llOver;
      LinearLayout llOver = ViewBindings.findChildViewById(rootView, id);
      if (llOver == null) {
        break missingId;
      }

      id = R.id.rbAmount;
      RadioButton rbAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount == null) {
        break missingId;
      }

      // The resource id is spelled rb_double_stage while the field is rbDoubleStage; the same
      // holds for the other underscore ids here, so both spellings matter when searching.
      id = R.id.rb_double_stage;
      RadioButton rbDoubleStage = ViewBindings.findChildViewById(rootView, id);
      if (rbDoubleStage == null) {
        break missingId;
      }

      id = R.id.rb_first_stage_one;
      RadioButton rbFirstStageOne = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstStageOne == null) {
        break missingId;
      }

      id = R.id.rb_first_stage_two;
      RadioButton rbFirstStageTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstStageTwo == null) {
        break missingId;
      }

      id = R.id.rb_hourly_salary;
      RadioButton rbHourlySalary = ViewBindings.findChildViewById(rootView, id);
      if (rbHourlySalary == null) {
        break missingId;
      }

      id = R.id.rbPercent;
      RadioButton rbPercent = ViewBindings.findChildViewById(rootView, id);
      if (rbPercent == null) {
        break missingId;
      }

      id = R.id.rbPeriodSalary;
      RadioButton rbPeriodSalary = ViewBindings.findChildViewById(rootView, id);
      if (rbPeriodSalary == null) {
        break missingId;
      }

      id = R.id.rb_single_stage;
      RadioButton rbSingleStage = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleStage == null) {
        break missingId;
      }

      // Groups are checked after all the radio buttons, so a layout missing both a group and one
      // of its buttons reports the button.
      id = R.id.rgDoubleStages;
      RadioGroup rgDoubleStages = ViewBindings.findChildViewById(rootView, id);
      if (rgDoubleStages == null) {
        break missingId;
      }

      id = R.id.rgDoubleStagesDuration;
      RadioGroup rgDoubleStagesDuration = ViewBindings.findChildViewById(rootView, id);
      if (rgDoubleStagesDuration == null) {
        break missingId;
      }

      id = R.id.rgSalaryType;
      RadioGroup rgSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (rgSalaryType == null) {
        break missingId;
      }

      id = R.id.rgSalaryValueType;
      RadioGroup rgSalaryValueType = ViewBindings.findChildViewById(rootView, id);
      if (rgSalaryValueType == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvLabel5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tvLabel6;
      TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tvLabel7;
      TextView tvLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel7 == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists and control falls through to
      // construction.
      id = R.id.tvLabel8;
      TextView tvLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel8 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast comes after all of them, so a wrong
      // root type with all ids present still fails here, with ClassCastException rather than the
      // missing-view error.
      return new ActivitySalaryStageBinding((ConstraintLayout) rootView, cbDefault,
          constraintLayout3, etDay, etDayOver, etDayWeekend, etDayWeekendOver, etNight,
          etNightOver, etNightWeekend, etNightWeekendOver, etStageName, binding_include2,
          linearLayout12, linearLayout13, linearLayout14, llDay, llDayOver, llDayWeekend,
          llDayWeekendOver, llDoubleStagesValue, llNight, llNightOver, llNightWeekend,
          llNightWeekendOver, llNorm, llOver, rbAmount, rbDoubleStage, rbFirstStageOne,
          rbFirstStageTwo, rbHourlySalary, rbPercent, rbPeriodSalary, rbSingleStage,
          rgDoubleStages, rgDoubleStagesDuration, rgSalaryType, rgSalaryValueType, textView16,
          tvLabel, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7, tvLabel8);
    }
    // Reached only by a break, with id holding the first absent view's id; getResourceName turns
    // it into the package:type/entry form, so a missing etDay gives a name ending in id/etDay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown while binding, so no partly filled binding is ever returned and the caller sees the
    // absent view at once rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
