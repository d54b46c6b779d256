/*
 * Binds the leave_activity layout, a ConstraintLayout root, to six required views: a
 * FloatingActionButton, two LinearLayouts, a RecyclerView, a Spinner and an androidx Toolbar. The
 * inflate overloads create the view tree and hand it to bind. bind fetches the views by id in a
 * fixed order and constructs the binding only when all are present. A missing view ends bind with
 * a NullPointerException that names its id, so callers never receive a binding with a null field.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.workhours.R;

public final class LeaveActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final LinearLayout llLeaveStats;

  @NonNull
  public final LinearLayout llLeaveStatsContainer;

  @NonNull
  public final RecyclerView recyclerLeaves;

  @NonNull
  public final Spinner spinner;

  /**
   * Of type androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private LeaveActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull LinearLayout llLeaveStats,
      @NonNull LinearLayout llLeaveStatsContainer, @NonNull RecyclerView recyclerLeaves,
      @NonNull Spinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llLeaveStats = llLeaveStats;
    this.llLeaveStatsContainer = llLeaveStatsContainer;
    this.recyclerLeaves = recyclerLeaves;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters for it. Attachment is done only
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.leave_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The steps run from btnAdd to toolbar, and id is overwritten before each lookup so that the
    // break leaves it pointing at the failed view.
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llLeaveStats;
      LinearLayout llLeaveStats = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveStats == null) {
        break missingId;
      }

      id = R.id.llLeaveStatsContainer;
      LinearLayout llLeaveStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveStatsContainer == null) {
        break missingId;
      }

      // The lookup id is recycler_leaves while the field is recyclerLeaves. Renaming the id in the
      // layout means changing this constant as well.
      id = R.id.recycler_leaves;
      RecyclerView recyclerLeaves = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaves == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new LeaveActivityBinding((ConstraintLayout) rootView, btnAdd, llLeaveStats,
          llLeaveStatsContainer, recyclerLeaves, spinner, toolbar);
    }
    // For example, if btnAdd through recyclerLeaves are found but spinner is missing, id holds
    // R.id.spinner here and the message ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
