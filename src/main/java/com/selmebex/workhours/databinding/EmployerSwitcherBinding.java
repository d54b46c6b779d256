/*
 * Gives typed access to the employer switcher layout's one image button. inflate builds the layout
 * and passes its root to bind. bind finds the button by id and either wraps root and button
 * together or throws a NullPointerException that carries the resource name of the missing id.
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

public final class EmployerSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEmployers;

  private EmployerSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEmployers) {
    this.rootView = rootView;
    this.btnEmployers = btnEmployers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets this layout's
    // own root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.employer_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerSwitcherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnEmployers;
      // A view with this id that is not an ImageButton fails the inferred cast here with a
      // ClassCastException.
      ImageButton btnEmployers = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployers == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even though the
      // button was found.
      return new EmployerSwitcherBinding((LinearLayout) rootView, btnEmployers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
