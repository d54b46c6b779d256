/*
 * Binds the log-list screen and exposes its list and toolbar. inflate builds the view tree from
 * the layout resource and hands the root to bind. bind looks up both children by id in order and
 * returns a binding only when both exist; otherwise it throws, naming the first id it could not
 * find.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityLogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLogList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLogList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvLogList = rvLogList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached here; addView attaches the root
    // when asked, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // If rvLogList is absent, the message names rvLogList and toolbar is never looked up; a
      // toolbar failure can only be reported once rvLogList exists.
      id = R.id.rvLogList;
      RecyclerView rvLogList = ViewBindings.findChildViewById(rootView, id);
      if (rvLogList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityLogListBinding((ConstraintLayout) rootView, rvLogList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
