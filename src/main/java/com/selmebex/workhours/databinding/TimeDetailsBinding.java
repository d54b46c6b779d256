/*
 * Holds the 23 text views of the time_details layout under a LinearLayout root, so code that fills
 * in hour totals reaches each one as a typed final field. Either inflate overload builds the tree
 * and passes it to bind, which looks up all 23 ids one after another and constructs the binding
 * only if none is missing. A binding therefore never has a null field, and the first absent id
 * aborts binding with an exception naming it. The private constructor's long positional list must
 * stay aligned with the call at the end of bind, because every argument after the root is a
 * TextView.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class TimeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are sorted by name, and the constructor parameters and the lookups in bind use that
   * same order; five tvAll fields plus tvHealthLeaveTime and tvPaidLeaveTime are the seven views
   * outside the day/night groups.
   */
  @NonNull
  public final TextView tvAllLeaveTime;

  @NonNull
  public final TextView tvAllWeekRealTime;

  @NonNull
  public final TextView tvAllWeekTimeTime;

  @NonNull
  public final TextView tvAllWeekendRealTime;

  @NonNull
  public final TextView tvAllWeekendTime;

  /**
   * Weekday views come in sets of four for day and for night: a plain and an Over variant, each
   * with a Time and a RealTime view, as in tvDayTime, tvDayRealTime, tvDayOverTime and
   * tvDayOverRealTime.
   */
  @NonNull
  public final TextView tvDayOverRealTime;

  @NonNull
  public final TextView tvDayOverTime;

  @NonNull
  public final TextView tvDayRealTime;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvHealthLeaveTime;

  @NonNull
  public final TextView tvNightOverRealTime;

  @NonNull
  public final TextView tvNightOverTime;

  @NonNull
  public final TextView tvNightRealTime;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvPaidLeaveTime;

  /**
   * The weekend fields repeat that four-way split for day and night, giving sixteen such views
   * across weekday and weekend.
   */
  @NonNull
  public final TextView tvWeekendDayOverRealTime;

  @NonNull
  public final TextView tvWeekendDayOverTime;

  @NonNull
  public final TextView tvWeekendDayRealTime;

  @NonNull
  public final TextView tvWeekendDayTime;

  @NonNull
  public final TextView tvWeekendNightOverRealTime;

  @NonNull
  public final TextView tvWeekendNightOverTime;

  @NonNull
  public final TextView tvWeekendNightRealTime;

  @NonNull
  public final TextView tvWeekendNightTime;

  /**
   * With 24 parameters of which all but the first are TextView, a swapped pair still compiles, so
   * edits must keep this list, the assignments below and the final call in bind in the same order.
   */
  private TimeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllLeaveTime,
      @NonNull TextView tvAllWeekRealTime, @NonNull TextView tvAllWeekTimeTime,
      @NonNull TextView tvAllWeekendRealTime, @NonNull TextView tvAllWeekendTime,
      @NonNull TextView tvDayOverRealTime, @NonNull TextView tvDayOverTime,
      @NonNull TextView tvDayRealTime, @NonNull TextView tvDayTime,
      @NonNull TextView tvHealthLeaveTime, @NonNull TextView tvNightOverRealTime,
      @NonNull TextView tvNightOverTime, @NonNull TextView tvNightRealTime,
      @NonNull TextView tvNightTime, @NonNull TextView tvPaidLeaveTime,
      @NonNull TextView tvWeekendDayOverRealTime, @NonNull TextView tvWeekendDayOverTime,
      @NonNull TextView tvWeekendDayRealTime, @NonNull TextView tvWeekendDayTime,
      @NonNull TextView tvWeekendNightOverRealTime, @NonNull TextView tvWeekendNightOverTime,
      @NonNull TextView tvWeekendNightRealTime, @NonNull TextView tvWeekendNightTime) {
    this.rootView = rootView;
    this.tvAllLeaveTime = tvAllLeaveTime;
    this.tvAllWeekRealTime = tvAllWeekRealTime;
    this.tvAllWeekTimeTime = tvAllWeekTimeTime;
    this.tvAllWeekendRealTime = tvAllWeekendRealTime;
    this.tvAllWeekendTime = tvAllWeekendTime;
    this.tvDayOverRealTime = tvDayOverRealTime;
    this.tvDayOverTime = tvDayOverTime;
    this.tvDayRealTime = tvDayRealTime;
    this.tvDayTime = tvDayTime;
    this.tvHealthLeaveTime = tvHealthLeaveTime;
    this.tvNightOverRealTime = tvNightOverRealTime;
    this.tvNightOverTime = tvNightOverTime;
    this.tvNightRealTime = tvNightRealTime;
    this.tvNightTime = tvNightTime;
    this.tvPaidLeaveTime = tvPaidLeaveTime;
    this.tvWeekendDayOverRealTime = tvWeekendDayOverRealTime;
    this.tvWeekendDayOverTime = tvWeekendDayOverTime;
    this.tvWeekendDayRealTime = tvWeekendDayRealTime;
    this.tvWeekendDayTime = tvWeekendDayTime;
    this.tvWeekendNightOverRealTime = tvWeekendNightOverRealTime;
    this.tvWeekendNightOverTime = tvWeekendNightOverTime;
    this.tvWeekendNightRealTime = tvWeekendNightRealTime;
    this.tvWeekendNightTime = tvWeekendNightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the binding was built from, which callers attach to a parent
    // or pass on.
    return rootView;
  }

  @NonNull
  public static TimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params;
    // prefer the three-argument overload when the result goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching left to the step
    // below; callers that pass attachToParent true must therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.time_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, so with several ids absent the exception names the
      // earliest; if tv_all_leave_time and tv_night_time are both missing, the message names
      // tv_all_leave_time.
      id = R.id.tv_all_leave_time;
      TextView tvAllLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLeaveTime == null) {
        break missingId;
      }

      // Each step overwrites id before searching, which is what lets the code after the block know
      // which lookup failed.
      id = R.id.tv_all_week_real_time;
      TextView tvAllWeekRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWeekRealTime == null) {
        break missingId;
      }

      id = R.id.tv_all_week_time_time;
      TextView tvAllWeekTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWeekTimeTime == null) {
        break missingId;
      }

      id = R.id.tv_all_weekend_real_time;
      TextView tvAllWeekendRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWeekendRealTime == null) {
        break missingId;
      }

      id = R.id.tv_all_weekend_time;
      TextView tvAllWeekendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWeekendTime == null) {
        break missingId;
      }

      id = R.id.tv_day_over_real_time;
      TextView tvDayOverRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOverRealTime == null) {
        break missingId;
      }

      id = R.id.tv_day_over_time;
      TextView tvDayOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOverTime == null) {
        break missingId;
      }

      id = R.id.tv_day_real_time;
      TextView tvDayRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRealTime == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_health_leave_time;
      TextView tvHealthLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_night_over_real_time;
      TextView tvNightOverRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOverRealTime == null) {
        break missingId;
      }

      id = R.id.tv_night_over_time;
      TextView tvNightOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOverTime == null) {
        break missingId;
      }

      id = R.id.tv_night_real_time;
      TextView tvNightRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNightRealTime == null) {
        break missingId;
      }

      id = R.id.tv_night_time;
      TextView tvNightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTime == null) {
        break missingId;
      }

      id = R.id.tv_paid_leave_time;
      TextView tvPaidLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_day_over_real_time;
      TextView tvWeekendDayOverRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendDayOverRealTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_day_over_time;
      TextView tvWeekendDayOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendDayOverTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_day_real_time;
      TextView tvWeekendDayRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendDayRealTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_day_time;
      TextView tvWeekendDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendDayTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_night_over_real_time;
      TextView tvWeekendNightOverRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendNightOverRealTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_night_over_time;
      TextView tvWeekendNightOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendNightOverTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_night_real_time;
      TextView tvWeekendNightRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendNightRealTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend_night_time;
      // The last lookup; getting past it means all 23 views exist and the binding can be built.
      TextView tvWeekendNightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendNightTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new TimeDetailsBinding((LinearLayout) rootView, tvAllLeaveTime, tvAllWeekRealTime,
          tvAllWeekTimeTime, tvAllWeekendRealTime, tvAllWeekendTime, tvDayOverRealTime, tvDayOverTime,
          tvDayRealTime, tvDayTime, tvHealthLeaveTime, tvNightOverRealTime, tvNightOverTime,
          tvNightRealTime, tvNightTime, tvPaidLeaveTime, tvWeekendDayOverRealTime,
          tvWeekendDayOverTime, tvWeekendDayRealTime, tvWeekendDayTime, tvWeekendNightOverRealTime,
          tvWeekendNightOverTime, tvWeekendNightRealTime, tvWeekendNightTime);
    }
    // getResourceName yields the full name, such as com.selmebex.workhours:id/tv_day_time, so
    // the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view have to catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
