/*
 * Wraps one inflated employer list row so callers reach its ten child views as typed fields
 * instead of looking each one up again. Either inflate builds the row from its layout resource and
 * passes the root to bind, or a caller hands an existing row straight to bind. bind searches for
 * each child by id in a fixed order and then either builds the wrapper or throws, naming the first
 * id it could not find.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field has
 * passed a null check by then.
 */
public final class EmployerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArchivedEmployer;

  @NonNull
  public final ImageView ivDefaultEmployer;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvDefaultRate;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvNormType;

  private EmployerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArchivedEmployer, @NonNull ImageView ivDefaultEmployer,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView144,
      @NonNull TextView textView17, @NonNull TextView tvDefaultRate,
      @NonNull TextView tvEmployerName, @NonNull TextView tvNorm, @NonNull TextView tvNormType) {
    this.rootView = rootView;
    this.ivArchivedEmployer = ivArchivedEmployer;
    this.ivDefaultEmployer = ivDefaultEmployer;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView144 = textView144;
    this.textView17 = textView17;
    this.tvDefaultRate = tvDefaultRate;
    this.tvEmployerName = tvEmployerName;
    this.tvNorm = tvNorm;
    this.tvNormType = tvNormType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static EmployerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done below, so the view passed to bind is always
    // this layout's root and never the parent. Passing the parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.employer_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivArchivedEmployer;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails with a ClassCastException here rather than at first use.
      ImageView ivArchivedEmployer = ViewBindings.findChildViewById(rootView, id);
      if (ivArchivedEmployer == null) {
        break missingId;
      }

      id = R.id.ivDefaultEmployer;
      ImageView ivDefaultEmployer = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultEmployer == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvDefaultRate;
      TextView tvDefaultRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultRate == null) {
        break missingId;
      }

      id = R.id.tvEmployerName;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tvNorm;
      TextView tvNorm = ViewBindings.findChildViewById(rootView, id);
      if (tvNorm == null) {
        break missingId;
      }

      id = R.id.tvNormType;
      TextView tvNormType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormType == null) {
        break missingId;
      }

      // Casting the given root means a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new EmployerListItemBinding((ConstraintLayout) rootView, ivArchivedEmployer,
          ivDefaultEmployer, textView13, textView14, textView144, textView17, tvDefaultRate,
          tvEmployerName, tvNorm, tvNormType);
    }
    // For example, if the first eight lookups succeed and tvNorm is absent, id still holds
    // R.id.tvNorm, and the message ends in id/tvNorm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
