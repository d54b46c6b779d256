/*
 * Binds the leave_card_view layout, a LinearLayout root with two required TextViews, to typed
 * fields. inflate creates the view tree and passes it to bind. bind looks up tvLeaveCardTitle and
 * then tvLeaveCardValue, builds the binding only when both exist, and otherwise throws with the
 * first missing id.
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

public final class LeaveCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeaveCardTitle;

  @NonNull
  public final TextView tvLeaveCardValue;

  private LeaveCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeaveCardTitle, @NonNull TextView tvLeaveCardValue) {
    this.rootView = rootView;
    this.tvLeaveCardTitle = tvLeaveCardTitle;
    this.tvLeaveCardValue = tvLeaveCardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at parent.addView with
   * NullPointerException. With false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static LeaveCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // tvLeaveCardTitle is checked first, so when both views are absent the exception names its id,
    // not tvLeaveCardValue's.
    missingId: {
      id = R.id.tvLeaveCardTitle;
      TextView tvLeaveCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveCardTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaveCardValue;
      TextView tvLeaveCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveCardValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a view of another type throws
      // ClassCastException.
      return new LeaveCardViewBinding((LinearLayout) rootView, tvLeaveCardTitle, tvLeaveCardValue);
    }
    // id holds the failed step's value, which getResourceName turns into a name ending in
    // id/tvLeaveCardTitle or id/tvLeaveCardValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
