/*
 * Binds the item_salary_stage layout, a ConstraintLayout holding one ImageView and three
 * TextViews, to typed fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * fetches each view by id in order and builds the binding only if all four exist; otherwise it
 * throws, naming the first absent id.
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

public final class ItemSalaryStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvBaseStageAmount;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvStageType;

  private ItemSalaryStageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDefault,
      @NonNull TextView tvBaseStageAmount, @NonNull TextView tvStageName,
      @NonNull TextView tvStageType) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.tvBaseStageAmount = tvBaseStageAmount;
    this.tvStageName = tvStageName;
    this.tvStageType = tvStageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for the addView call. With false, parent only
   * supplies layout parameters during inflation.
   */
  @NonNull
  public static ItemSalaryStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_salary_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryStageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // ivDefault is checked first, so if both it and tvStageName are absent, the exception names
    // ivDefault's id.
    missingId: {
      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.tvBaseStageAmount;
      TextView tvBaseStageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseStageAmount == null) {
        break missingId;
      }

      id = R.id.tvStageName;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.tvStageType;
      TextView tvStageType = ViewBindings.findChildViewById(rootView, id);
      if (tvStageType == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSalaryStageBinding((ConstraintLayout) rootView, ivDefault, tvBaseStageAmount,
          tvStageName, tvStageType);
    }
    // id still holds the value of the failed step, and getResourceName turns it into a readable
    // name such as one ending in id/tvStageType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
