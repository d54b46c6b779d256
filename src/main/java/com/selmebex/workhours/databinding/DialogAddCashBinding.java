/*
 * Binds the seven required views of the dialog_add_cash layout to typed fields. inflate builds the
 * tree and hands its root to bind. bind looks up each id in order and stops at the first missing
 * one with a NullPointerException that names it. Otherwise it calls the private constructor. The
 * bttns view is wrapped as a SaveCancelBinding, so its contents are reached through that nested
 * binding rather than through this class.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class DialogAddCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SaveCancelBinding bttns;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RadioButton rbAdditional;

  @NonNull
  public final RadioButton rbAdvanced;

  /**
   * Looked up as a separate view from the two RadioButton fields; bind does not check that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgCashType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogAddCashBinding(@NonNull ConstraintLayout rootView, @NonNull SaveCancelBinding bttns,
      @NonNull EditText etAmount, @NonNull RadioButton rbAdditional,
      @NonNull RadioButton rbAdvanced, @NonNull RadioGroup rgCashType,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bttns = bttns;
    this.etAmount = etAmount;
    this.rbAdditional = rbAdditional;
    this.rbAdvanced = rbAdvanced;
    this.rgCashType = rgCashType;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added to parent before bind
   * runs, so a missing view still leaves it attached.
   */
  @NonNull
  public static DialogAddCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams fitted to parent while keeping
    // the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_add_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bttns;
      View bttns = ViewBindings.findChildViewById(rootView, id);
      if (bttns == null) {
        break missingId;
      }
      // Called only after the null check and before etAmount is looked up, so any failure inside
      // SaveCancelBinding.bind appears ahead of a later missing id.
      SaveCancelBinding binding_bttns = SaveCancelBinding.bind(bttns);

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rbAdditional;
      RadioButton rbAdditional = ViewBindings.findChildViewById(rootView, id);
      if (rbAdditional == null) {
        break missingId;
      }

      id = R.id.rbAdvanced;
      RadioButton rbAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanced == null) {
        break missingId;
      }

      id = R.id.rgCashType;
      RadioGroup rgCashType = ViewBindings.findChildViewById(rootView, id);
      if (rgCashType == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if rbAdvanced is absent, the block is left with id set to R.id.rbAdvanced, so the
      // error names that id even when tvTitle is missing too.
      return new DialogAddCashBinding((ConstraintLayout) rootView, binding_bttns, etAmount,
          rbAdditional, rbAdvanced, rgCashType, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
