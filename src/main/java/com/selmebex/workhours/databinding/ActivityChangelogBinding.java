/*
 * Binds the changelog layout. inflate() builds R.layout.activity_changelog, and bind() requires
 * two children: the view with id inc, wrapped in a ToolbarBinding, and the RecyclerView rvChanges.
 * If either is absent, bind() throws with the missing view's resource name instead of returning a
 * partial binding.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityChangelogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ToolbarBinding built from the inc view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding inc;

  @NonNull
  public final RecyclerView rvChanges;

  private ActivityChangelogBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding inc,
      @NonNull RecyclerView rvChanges) {
    this.rootView = rootView;
    this.inc = inc;
    this.rvChanges = rvChanges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout params, and attachToParent
    // true requires one.
    View root = inflater.inflate(R.layout.activity_changelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangelogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // inc is checked and bound before rvChanges, so with both absent the error names inc.
      ToolbarBinding binding_inc = ToolbarBinding.bind(inc);

      id = R.id.rvChanges;
      RecyclerView rvChanges = ViewBindings.findChildViewById(rootView, id);
      if (rvChanges == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChangelogBinding((ConstraintLayout) rootView, binding_inc, rvChanges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
