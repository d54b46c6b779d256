/*
 * Wraps the salary_details layout so callers get typed, non-null references to its rows and text
 * views without calling findViewById themselves. Either inflate method builds the view tree from
 * R.layout.salary_details and hands the root to bind. bind looks up every required child by ID in
 * a fixed order, then passes all of them to the private constructor. bind either returns a fully
 * populated instance or throws NullPointerException naming the first ID it could not find, so no
 * half-filled binding is ever built. All fields are final and set only in the constructor, and
 * getRoot returns the ConstraintLayout that holds them.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class SalaryDetailsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it, and every other field is
   * a view found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LinearLayout fields like this one are found by bind under the R.id entry of the same name,
   * such as R.id.additional. Since bind stops before construction on any missing ID, each is
   * non-null for the life of the instance.
   */
  @NonNull
  public final LinearLayout additional;

  @NonNull
  public final LinearLayout advanced;

  /**
   * Looked up as R.id.constraintLayout6 but typed LinearLayout here; bind assigns the found view
   * to that type, so the layout must declare a LinearLayout under this ID or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final LinearLayout day;

  @NonNull
  public final LinearLayout dayOver;

  @NonNull
  public final LinearLayout dayWeekend;

  @NonNull
  public final LinearLayout dayWeekendOver;

  @NonNull
  public final LinearLayout health;

  /**
   * The label TextViews map to R.id.label1 through R.id.label11 plus R.id.label88 and
   * R.id.label889, one ID per field with the same spelling.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label88;

  @NonNull
  public final TextView label889;

  @NonNull
  public final TextView label9;

  /**
   * leaves, linearLayout17, more, night and the other row containers down to paid follow the same
   * rule: the ID is spelled as the field, bind finds it, and it is never null once the binding is
   * built.
   */
  @NonNull
  public final LinearLayout leaves;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout night;

  @NonNull
  public final LinearLayout nightOver;

  @NonNull
  public final LinearLayout nightWeekend;

  @NonNull
  public final LinearLayout nightWeekendOver;

  @NonNull
  public final LinearLayout paid;

  /**
   * Most tv fields come from snake_case IDs, so tvAdditionalSalary is bound from
   * R.id.tv_additional_salary; the field name alone does not give the ID to search for.
   */
  @NonNull
  public final TextView tvAdditionalSalary;

  @NonNull
  public final TextView tvAdvancedSalary;

  @NonNull
  public final TextView tvDayOverSalary;

  @NonNull
  public final TextView tvDayOverSubtractSalary;

  @NonNull
  public final TextView tvDaySalary;

  @NonNull
  public final TextView tvDaySubtractSalary;

  @NonNull
  public final TextView tvDayWeekendOverSalary;

  @NonNull
  public final TextView tvDayWeekendOverSubtractSalary;

  @NonNull
  public final TextView tvDayWeekendSalary;

  @NonNull
  public final TextView tvDayWeekendSubtractSalary;

  /**
   * An exception to the snake_case rule: this field, tvLeavePaid and tvWholeLeave are bound from
   * IDs spelled exactly like the field, such as R.id.tvLeaveHelth.
   */
  @NonNull
  public final TextView tvLeaveHelth;

  @NonNull
  public final TextView tvLeavePaid;

  @NonNull
  public final TextView tvNightOverSalary;

  @NonNull
  public final TextView tvNightOverSubtractSalary;

  @NonNull
  public final TextView tvNightSalary;

  @NonNull
  public final TextView tvNightSubtractSalary;

  @NonNull
  public final TextView tvNightWeekendOverSalary;

  @NonNull
  public final TextView tvNightWeekendOverSubtractSalary;

  @NonNull
  public final TextView tvNightWeekendSalary;

  @NonNull
  public final TextView tvNightWeekendSubtractSalary;

  @NonNull
  public final TextView tvWholeLeave;

  @NonNull
  public final TextView tvWholeMoreSalary;

  @NonNull
  public final TextView tvWholeWeekSalary;

  @NonNull
  public final TextView tvWholeWeekSubtractSalary;

  @NonNull
  public final TextView tvWholeWeekendSalary;

  @NonNull
  public final TextView tvWholeWeekendSubtractSalary;

  /**
   * These are the last two lookups in bind; a layout without R.id.weekDays or R.id.weekendDays
   * fails only after all earlier IDs were found.
   */
  @NonNull
  public final LinearLayout weekDays;

  @NonNull
  public final LinearLayout weekendDays;

  /**
   * Private so instances come only from bind, which has already checked every view. The parameter
   * order here must match the argument order in bind's single call, because many parameters share
   * a type and a swap would still compile.
   */
  private SalaryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout additional,
      @NonNull LinearLayout advanced, @NonNull LinearLayout constraintLayout6,
      @NonNull LinearLayout day, @NonNull LinearLayout dayOver, @NonNull LinearLayout dayWeekend,
      @NonNull LinearLayout dayWeekendOver, @NonNull LinearLayout health, @NonNull TextView label1,
      @NonNull TextView label10, @NonNull TextView label11, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label88, @NonNull TextView label889, @NonNull TextView label9,
      @NonNull LinearLayout leaves, @NonNull LinearLayout linearLayout17,
      @NonNull LinearLayout more, @NonNull LinearLayout night, @NonNull LinearLayout nightOver,
      @NonNull LinearLayout nightWeekend, @NonNull LinearLayout nightWeekendOver,
      @NonNull LinearLayout paid, @NonNull TextView tvAdditionalSalary,
      @NonNull TextView tvAdvancedSalary, @NonNull TextView tvDayOverSalary,
      @NonNull TextView tvDayOverSubtractSalary, @NonNull TextView tvDaySalary,
      @NonNull TextView tvDaySubtractSalary, @NonNull TextView tvDayWeekendOverSalary,
      @NonNull TextView tvDayWeekendOverSubtractSalary, @NonNull TextView tvDayWeekendSalary,
      @NonNull TextView tvDayWeekendSubtractSalary, @NonNull TextView tvLeaveHelth,
      @NonNull TextView tvLeavePaid, @NonNull TextView tvNightOverSalary,
      @NonNull TextView tvNightOverSubtractSalary, @NonNull TextView tvNightSalary,
      @NonNull TextView tvNightSubtractSalary, @NonNull TextView tvNightWeekendOverSalary,
      @NonNull TextView tvNightWeekendOverSubtractSalary, @NonNull TextView tvNightWeekendSalary,
      @NonNull TextView tvNightWeekendSubtractSalary, @NonNull TextView tvWholeLeave,
      @NonNull TextView tvWholeMoreSalary, @NonNull TextView tvWholeWeekSalary,
      @NonNull TextView tvWholeWeekSubtractSalary, @NonNull TextView tvWholeWeekendSalary,
      @NonNull TextView tvWholeWeekendSubtractSalary, @NonNull LinearLayout weekDays,
      @NonNull LinearLayout weekendDays) {
    // Each field is assigned once here and never again, so the references stay tied to the view
    // tree passed to bind.
    this.rootView = rootView;
    this.additional = additional;
    this.advanced = advanced;
    this.constraintLayout6 = constraintLayout6;
    this.day = day;
    this.dayOver = dayOver;
    this.dayWeekend = dayWeekend;
    this.dayWeekendOver = dayWeekendOver;
    this.health = health;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label88 = label88;
    this.label889 = label889;
    this.label9 = label9;
    this.leaves = leaves;
    this.linearLayout17 = linearLayout17;
    this.more = more;
    this.night = night;
    this.nightOver = nightOver;
    this.nightWeekend = nightWeekend;
    this.nightWeekendOver = nightWeekendOver;
    this.paid = paid;
    this.tvAdditionalSalary = tvAdditionalSalary;
    this.tvAdvancedSalary = tvAdvancedSalary;
    this.tvDayOverSalary = tvDayOverSalary;
    this.tvDayOverSubtractSalary = tvDayOverSubtractSalary;
    this.tvDaySalary = tvDaySalary;
    this.tvDaySubtractSalary = tvDaySubtractSalary;
    this.tvDayWeekendOverSalary = tvDayWeekendOverSalary;
    this.tvDayWeekendOverSubtractSalary = tvDayWeekendOverSubtractSalary;
    this.tvDayWeekendSalary = tvDayWeekendSalary;
    this.tvDayWeekendSubtractSalary = tvDayWeekendSubtractSalary;
    this.tvLeaveHelth = tvLeaveHelth;
    this.tvLeavePaid = tvLeavePaid;
    this.tvNightOverSalary = tvNightOverSalary;
    this.tvNightOverSubtractSalary = tvNightOverSubtractSalary;
    this.tvNightSalary = tvNightSalary;
    this.tvNightSubtractSalary = tvNightSubtractSalary;
    this.tvNightWeekendOverSalary = tvNightWeekendOverSalary;
    this.tvNightWeekendOverSubtractSalary = tvNightWeekendOverSubtractSalary;
    this.tvNightWeekendSalary = tvNightWeekendSalary;
    this.tvNightWeekendSubtractSalary = tvNightWeekendSubtractSalary;
    this.tvWholeLeave = tvWholeLeave;
    this.tvWholeMoreSalary = tvWholeMoreSalary;
    this.tvWholeWeekSalary = tvWholeWeekSalary;
    this.tvWholeWeekSubtractSalary = tvWholeWeekSubtractSalary;
    this.tvWholeWeekendSalary = tvWholeWeekendSalary;
    this.tvWholeWeekendSubtractSalary = tvWholeWeekendSubtractSalary;
    this.weekDays = weekDays;
    this.weekendDays = weekendDays;
  }

  /**
   * Returns the ConstraintLayout root, typed more narrowly than the View the interface asks for,
   * so callers can use ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the layout_ attributes on the root element into layout params, so the caller must supply
   * them when adding the view.
   */
  @NonNull
  public static SalaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating with attach
    // true would return the parent instead of the new root, and bind needs the root. Passing
    // parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.salary_details, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, any missing child makes bind throw after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree contains the salary_details IDs, not only on
   * views made by inflate. The lookups run in a fixed order, and the first one that returns null
   * ends them.
   */
  @NonNull
  public static SalaryDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the error code below, which is how a missing view is
    // reported without a flag or a try block.
    missingId: {
      // Every lookup sets id before searching, so the value left in id on a break always names the
      // view that was not found.
      id = R.id.additional;
      LinearLayout additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.advanced;
      LinearLayout advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.day;
      LinearLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayOver;
      LinearLayout dayOver = ViewBindings.findChildViewById(rootView, id);
      if (dayOver == null) {
        break missingId;
      }

      id = R.id.dayWeekend;
      LinearLayout dayWeekend = ViewBindings.findChildViewById(rootView, id);
      if (dayWeekend == null) {
        break missingId;
      }

      id = R.id.dayWeekendOver;
      LinearLayout dayWeekendOver = ViewBindings.findChildViewById(rootView, id);
      if (dayWeekendOver == null) {
        break missingId;
      }

      id = R.id.health;
      LinearLayout health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      // Labels are searched in the order 1, 10, 11, 2 through 8, 88, 889, 9. If both R.id.label2
      // and R.id.label10 were absent, the error would name label10.
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label88;
      TextView label88 = ViewBindings.findChildViewById(rootView, id);
      if (label88 == null) {
        break missingId;
      }

      id = R.id.label889;
      TextView label889 = ViewBindings.findChildViewById(rootView, id);
      if (label889 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      // Lookups return to LinearLayout rows here. The local's declared type decides the cast, so a
      // TextView under R.id.leaves would fail with ClassCastException rather than with the
      // missing-ID message.
      id = R.id.leaves;
      LinearLayout leaves = ViewBindings.findChildViewById(rootView, id);
      if (leaves == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.night;
      LinearLayout night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.nightOver;
      LinearLayout nightOver = ViewBindings.findChildViewById(rootView, id);
      if (nightOver == null) {
        break missingId;
      }

      id = R.id.nightWeekend;
      LinearLayout nightWeekend = ViewBindings.findChildViewById(rootView, id);
      if (nightWeekend == null) {
        break missingId;
      }

      id = R.id.nightWeekendOver;
      LinearLayout nightWeekendOver = ViewBindings.findChildViewById(rootView, id);
      if (nightWeekendOver == null) {
        break missingId;
      }

      id = R.id.paid;
      LinearLayout paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      // From here the lookups switch to snake_case IDs, each assigned to its camelCase local.
      id = R.id.tv_additional_salary;
      TextView tvAdditionalSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalSalary == null) {
        break missingId;
      }

      id = R.id.tv_advanced_salary;
      TextView tvAdvancedSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_over_salary;
      TextView tvDayOverSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOverSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_over_subtract_salary;
      TextView tvDayOverSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOverSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_salary;
      TextView tvDaySalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySalary == null) {
        break missingId;
      }

      id = R.id.tv_day_subtract_salary;
      TextView tvDaySubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_weekend_over_salary;
      TextView tvDayWeekendOverSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeekendOverSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_weekend_over_subtract_salary;
      TextView tvDayWeekendOverSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeekendOverSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_weekend_salary;
      TextView tvDayWeekendSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeekendSalary == null) {
        break missingId;
      }

      id = R.id.tv_day_weekend_subtract_salary;
      TextView tvDayWeekendSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeekendSubtractSalary == null) {
        break missingId;
      }

      // Uses the camelCase ID R.id.tvLeaveHelth, spelled as it stands, so a layout ID spelled
      // differently fails here.
      id = R.id.tvLeaveHelth;
      TextView tvLeaveHelth = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveHelth == null) {
        break missingId;
      }

      id = R.id.tvLeavePaid;
      TextView tvLeavePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavePaid == null) {
        break missingId;
      }

      id = R.id.tv_night_over_salary;
      TextView tvNightOverSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOverSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_over_subtract_salary;
      TextView tvNightOverSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOverSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_salary;
      TextView tvNightSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_subtract_salary;
      TextView tvNightSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_weekend_over_salary;
      TextView tvNightWeekendOverSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeekendOverSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_weekend_over_subtract_salary;
      TextView tvNightWeekendOverSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeekendOverSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_weekend_salary;
      TextView tvNightWeekendSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeekendSalary == null) {
        break missingId;
      }

      id = R.id.tv_night_weekend_subtract_salary;
      TextView tvNightWeekendSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeekendSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tvWholeLeave;
      TextView tvWholeLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeLeave == null) {
        break missingId;
      }

      id = R.id.tv_whole_more_salary;
      TextView tvWholeMoreSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeMoreSalary == null) {
        break missingId;
      }

      id = R.id.tv_whole_week_salary;
      TextView tvWholeWeekSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeWeekSalary == null) {
        break missingId;
      }

      id = R.id.tv_whole_week_subtract_salary;
      TextView tvWholeWeekSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeWeekSubtractSalary == null) {
        break missingId;
      }

      id = R.id.tv_whole_weekend_salary;
      TextView tvWholeWeekendSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeWeekendSalary == null) {
        break missingId;
      }

      id = R.id.tv_whole_weekend_subtract_salary;
      TextView tvWholeWeekendSubtractSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeWeekendSubtractSalary == null) {
        break missingId;
      }

      id = R.id.weekDays;
      LinearLayout weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      // Last check; reaching the return below means all required views were found.
      id = R.id.weekendDays;
      LinearLayout weekendDays = ViewBindings.findChildViewById(rootView, id);
      if (weekendDays == null) {
        break missingId;
      }

      // The cast assumes the root of salary_details is a ConstraintLayout. Passing bind a view of
      // another type throws ClassCastException here, even though every child lookup succeeded.
      return new SalaryDetailsBinding((ConstraintLayout) rootView, additional, advanced,
          constraintLayout6, day, dayOver, dayWeekend, dayWeekendOver, health, label1, label10,
          label11, label2, label3, label4, label5, label6, label7, label8, label88, label889,
          label9, leaves, linearLayout17, more, night, nightOver, nightWeekend, nightWeekendOver,
          paid, tvAdditionalSalary, tvAdvancedSalary, tvDayOverSalary, tvDayOverSubtractSalary,
          tvDaySalary, tvDaySubtractSalary, tvDayWeekendOverSalary, tvDayWeekendOverSubtractSalary,
          tvDayWeekendSalary, tvDayWeekendSubtractSalary, tvLeaveHelth, tvLeavePaid,
          tvNightOverSalary, tvNightOverSubtractSalary, tvNightSalary, tvNightSubtractSalary,
          tvNightWeekendOverSalary, tvNightWeekendOverSubtractSalary, tvNightWeekendSalary,
          tvNightWeekendSubtractSalary, tvWholeLeave, tvWholeMoreSalary, tvWholeWeekSalary,
          tvWholeWeekSubtractSalary, tvWholeWeekendSalary, tvWholeWeekendSubtractSalary, weekDays,
          weekendDays);
    }
    // Reached only through a break. getResourceName turns the stored int into the
    // package:type/entry form. For example, if additional, advanced and constraintLayout6 were
    // found but R.id.day was not, the message ends in id/day.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch failures from bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
