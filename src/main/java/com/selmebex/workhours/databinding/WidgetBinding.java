/*
 * Binds the widget layout, exposing an image button and two text views under a LinearLayout root
 * as final fields. Both inflate overloads end in bind, which resolves btnWidget, tvWidget and
 * tvWidgetTime in that order and constructs the binding only if all three are found, so callers
 * never see a null field. A missing view stops binding with an exception carrying the full
 * resource name of the first absent id.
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

public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageButton, so the layout element with this id must be that type or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnWidget;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final TextView tvWidgetTime;

  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnWidget,
      @NonNull TextView tvWidget, @NonNull TextView tvWidgetTime) {
    this.rootView = rootView;
    this.btnWidget = btnWidget;
    this.tvWidget = tvWidget;
    this.tvWidgetTime = tvWidgetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout attributes; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnWidget;
      ImageButton btnWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnWidget == null) {
        break missingId;
      }

      id = R.id.tvWidget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tvWidgetTime;
      TextView tvWidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new WidgetBinding((LinearLayout) rootView, btnWidget, tvWidget, tvWidgetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
