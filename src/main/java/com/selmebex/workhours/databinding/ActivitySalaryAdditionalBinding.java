/*
 * View binding for the activity_salary_additional layout: inflate builds the view tree and bind
 * finds each required child by id, wrapping the included toolbar in its own ToolbarBinding. Any
 * absent child aborts with a NullPointerException that names its resource.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.workhours.R;

public final class ActivitySalaryAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RecyclerView rvCash;

  private ActivitySalaryAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull ToolbarBinding include,
      @NonNull RecyclerView rvCash) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.include = include;
    this.rvCash = rvCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySalaryAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching and then added by hand, so the returned view is the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_salary_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryAdditionalBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the message names the first absent view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout gets its own binding for the toolbar's children.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.rvCash;
      RecyclerView rvCash = ViewBindings.findChildViewById(rootView, id);
      if (rvCash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySalaryAdditionalBinding((ConstraintLayout) rootView, btnAdd,
          binding_include, rvCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
