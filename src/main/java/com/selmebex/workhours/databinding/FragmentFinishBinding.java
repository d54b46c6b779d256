/*
 * Holds the six child views of the finish layout: a next button, a linear layout and four text
 * views. inflate builds the layout and passes the root to bind. bind looks up each child by id in
 * field order and returns a wrapper only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are public and final, so callers
 * read the views directly but cannot replace them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class FragmentFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvSetupDuration;

  /**
   * Private, so bind is the only path to an instance, and each argument has already passed a null
   * check.
   */
  private FragmentFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNext,
      @NonNull LinearLayout linearLayout15, @NonNull TextView textView10,
      @NonNull TextView textView20, @NonNull TextView textView8,
      @NonNull TextView tvSetupDuration) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.linearLayout15 = linearLayout15;
    this.textView10 = textView10;
    this.textView20 = textView20;
    this.textView8 = textView8;
    this.tvSetupDuration = tvSetupDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so bind always receives the inflated root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      // When several views are missing, this order decides which one is reported. If both btnNext
      // and tvSetupDuration are absent, only btnNext appears in the message.
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvSetupDuration;
      TextView tvSetupDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentFinishBinding((ConstraintLayout) rootView, btnNext, linearLayout15,
          textView10, textView20, textView8, tvSetupDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
