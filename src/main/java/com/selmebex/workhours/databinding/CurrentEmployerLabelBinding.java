/*
 * Binds the current employer label layout: a LinearLayout root holding one required TextView. The
 * inflate overloads build R.layout.current_employer_label and pass the root to bind. bind finds
 * the text view by id, throws a NullPointerException that names the id when it is absent, and
 * otherwise returns a binding whose two fields are final.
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

public final class CurrentEmployerLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentEmployerLabel;

  private CurrentEmployerLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentEmployerLabel) {
    this.rootView = rootView;
    this.tvCurrentEmployerLabel = tvCurrentEmployerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentEmployerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentEmployerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.current_employer_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentEmployerLabelBinding bind(@NonNull View rootView) {
    int id = R.id.tvCurrentEmployerLabel;
    TextView tvCurrentEmployerLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvCurrentEmployerLabel == null) {
      // getResourceName turns the numeric id into its resource name so the message identifies the
      // missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The LinearLayout cast comes after the lookup, so a root of another type raises
    // ClassCastException, not the missing-view message.
    return new CurrentEmployerLabelBinding((LinearLayout) rootView, tvCurrentEmployerLabel);
  }
}
