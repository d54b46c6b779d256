/*
 * Wraps the dialog_subscription layout so callers reach its ConstraintLayout root and the
 * SubscriptionCard child as fields instead of looking views up by id. Both inflate overloads end
 * in bind, which looks the card up once and either builds the holder or throws when the layout
 * lacks it.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;
import com.selmebex.workhours.android.premium.subscription.SubscriptionCard;

public final class DialogSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionCard cardOffer;

  private DialogSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionCard cardOffer) {
    this.rootView = rootView;
    this.cardOffer = cardOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterwards, so when attachToParent
    // is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every missing view one exit to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cardOffer;
      SubscriptionCard cardOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardOffer == null) {
        break missingId;
      }

      return new DialogSubscriptionBinding((ConstraintLayout) rootView, cardOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
