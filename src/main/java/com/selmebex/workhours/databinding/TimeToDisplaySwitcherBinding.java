/*
 * Binds the switcher layout's root LinearLayout and its one image button; inflate creates the
 * layout, and bind finds the button by id or throws with the missing id's name.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class TimeToDisplaySwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnTimeToDisplaySwitcher;

  private TimeToDisplaySwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnTimeToDisplaySwitcher) {
    this.rootView = rootView;
    this.btnTimeToDisplaySwitcher = btnTimeToDisplaySwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeToDisplaySwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent when asked, so attachToParent set to true
   * needs a non-null parent.
   */
  @NonNull
  public static TimeToDisplaySwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_to_display_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeToDisplaySwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTimeToDisplaySwitcher;
      ImageButton btnTimeToDisplaySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeToDisplaySwitcher == null) {
        break missingId;
      }

      return new TimeToDisplaySwitcherBinding((LinearLayout) rootView, btnTimeToDisplaySwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
