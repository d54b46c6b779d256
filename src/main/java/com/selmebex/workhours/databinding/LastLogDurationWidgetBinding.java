/*
 * Binds the last_log_duration_widget layout, whose root is a LinearLayout, to an ImageButton and a
 * TextView. Either inflate overload feeds the inflated root to bind. bind checks btnWidget before
 * tvLabel1 and throws with the name of the first one it cannot find.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class LastLogDurationWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnWidget;

  @NonNull
  public final TextView tvLabel1;

  private LastLogDurationWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnWidget, @NonNull TextView tvLabel1) {
    this.rootView = rootView;
    this.btnWidget = btnWidget;
    this.tvLabel1 = tvLabel1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastLogDurationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastLogDurationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters here. Attachment happens only below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.last_log_duration_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastLogDurationWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnWidget;
      ImageButton btnWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnWidget == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // Both children were found, and the root must be a LinearLayout for this cast to succeed.
      return new LastLogDurationWidgetBinding((LinearLayout) rootView, btnWidget, tvLabel1);
    }
    // If btnWidget is present but tvLabel1 is not, id is R.id.tvLabel1 here, and getResourceName
    // yields a name ending in id/tvLabel1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
