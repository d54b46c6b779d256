/*
 * Binds the calendar fragment layout, whose only required child is the app's own CalendarView.
 * inflate creates the layout and bind finds that view by id. bind then returns the wrapper, or
 * throws with the id's resource name when the view is absent.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;
import com.selmebex.workhours.android.calendar.CalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CalendarView, so a framework view given this id would fail the inferred
   * cast in bind with a ClassCastException.
   */
  @NonNull
  public final CalendarView gvCalendar;

  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView gvCalendar) {
    this.rootView = rootView;
    this.gvCalendar = gvCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation and adds the root afterwards when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.gvCalendar;
      CalendarView gvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gvCalendar == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((RelativeLayout) rootView, gvCalendar);
    }
    // Reached only when gvCalendar was not found. getResourceName turns the numeric id into its
    // readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
