/*
 * Binds the subscription_card layout: a buy button, a nested ConstraintLayout and six text views,
 * held as final fields so callers fill in the card without repeated id lookups. Control flows from
 * either inflate overload into bind, which resolves each child in declared order and calls the
 * private constructor only when all eight were found. The root stays private and is exposed
 * through getRoot for adding the card to a parent. The constructor's parameter order must match
 * the argument order in bind, since six arguments share the TextView type and a swap would still
 * compile.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class SubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubBuy;

  /**
   * A nested layout inside the card; it must be present in the layout like every other field, or
   * bind fails even if no caller uses it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView tvSubscriptionAdditionalDescription;

  @NonNull
  public final TextView tvSubscriptionDeadline;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionDescriptionLabel;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionPrice;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private SubscriptionCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubBuy,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView tvSubscriptionAdditionalDescription,
      @NonNull TextView tvSubscriptionDeadline, @NonNull TextView tvSubscriptionDescription,
      @NonNull TextView tvSubscriptionDescriptionLabel, @NonNull TextView tvSubscriptionName,
      @NonNull TextView tvSubscriptionPrice) {
    this.rootView = rootView;
    this.btnSubBuy = btnSubBuy;
    this.constraintLayout2 = constraintLayout2;
    this.tvSubscriptionAdditionalDescription = tvSubscriptionAdditionalDescription;
    this.tvSubscriptionDeadline = tvSubscriptionDeadline;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionDescriptionLabel = tvSubscriptionDescriptionLabel;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done on the next lines,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run top to bottom, so when several views are missing the message names only the
      // first one reached, here the button.
      id = R.id.btnSubBuy;
      Button btnSubBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnSubBuy == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionAdditionalDescription;
      TextView tvSubscriptionAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDeadline;
      TextView tvSubscriptionDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDeadline == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescription;
      TextView tvSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescriptionLabel;
      TextView tvSubscriptionDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      // The cast trusts the layout's top element to be a ConstraintLayout; a different root type
      // fails with ClassCastException instead of the missing-view message.
      return new SubscriptionCardBinding((ConstraintLayout) rootView, btnSubBuy, constraintLayout2,
          tvSubscriptionAdditionalDescription, tvSubscriptionDeadline, tvSubscriptionDescription,
          tvSubscriptionDescriptionLabel, tvSubscriptionName, tvSubscriptionPrice);
    }
    // Reached only through a break, so id still holds the view that was not found; if the price
    // text is absent, id is R.id.tvSubscriptionPrice and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
