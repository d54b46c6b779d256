/*
 * Binds the four required views of dialog_competition (btnCancel, btnCommit, buttons and ivImage)
 * to typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks the ids in that order and reaches the private constructor only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class DialogCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  /**
   * Bound on its own, like the two Button fields; bind does not check whether btnCancel and
   * btnCommit are children of this layout.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView ivImage;

  private DialogCompetitionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull LinearLayout buttons, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.buttons = buttons;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_competition, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompetitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for reporting: if btnCancel and ivImage are both absent, the message names
      // btnCancel because it is checked first.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root cast to ConstraintLayout
      // can still throw ClassCastException if the top element is of another type.
      return new DialogCompetitionBinding((ConstraintLayout) rootView, btnCancel, btnCommit,
          buttons, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
