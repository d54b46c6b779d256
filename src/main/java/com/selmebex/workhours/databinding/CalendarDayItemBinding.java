/*
 * Binds one calendar day cell: a note icon, the in and out time texts, a night marker text and the
 * day number, all held under a LinearLayout root. The inflate overloads build
 * R.layout.calendar_day_item and hand the root to bind. bind checks the five children in order and
 * either throws for the first missing one or returns a binding with final fields.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final TextView tvCalendarInTime;

  @NonNull
  public final TextView tvCalendarOutTime;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNrDay;

  /**
   * Argument order must match the call at the end of bind; four of the five children are
   * TextViews, so swapping them would compile but mislabel the views.
   */
  private CalendarDayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNote,
      @NonNull TextView tvCalendarInTime, @NonNull TextView tvCalendarOutTime,
      @NonNull TextView tvNight, @NonNull TextView tvNrDay) {
    this.rootView = rootView;
    this.ivNote = ivNote;
    this.tvCalendarInTime = tvCalendarInTime;
    this.tvCalendarOutTime = tvCalendarOutTime;
    this.tvNight = tvNight;
    this.tvNrDay = tvNrDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only contributes layout params; attachToParent true needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if ivNote and tvCalendarInTime are found but tvCalendarOutTime is not, the message names
    // tvCalendarOutTime.
    missingId: {
      // Resource ids here mix styles: iv_note and tv_night use underscores, while their fields do
      // not, so error messages show the underscored names.
      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tvCalendarInTime;
      TextView tvCalendarInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarInTime == null) {
        break missingId;
      }

      id = R.id.tvCalendarOutTime;
      TextView tvCalendarOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarOutTime == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tvNrDay;
      TextView tvNrDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNrDay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new CalendarDayItemBinding((LinearLayout) rootView, ivNote, tvCalendarInTime,
          tvCalendarOutTime, tvNight, tvNrDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
