/*
 * Holds typed references to the views of the subscription screen layout so callers avoid repeated
 * lookups. Both inflate overloads build R.layout.activity_subscription and pass its root to bind.
 * bind finds each required child by id, wraps the included toolbar in its own ToolbarBinding, and
 * only then calls the private constructor. Every field is assigned once in the constructor, and
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;
import com.selmebex.workhours.android.premium.subscription.SubscriptionCard;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyToken;

  @NonNull
  public final Button btnGoToGP;

  /**
   * Holds the nested binding for the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding include5;

  @NonNull
  public final ImageView ivProImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final TextView tvSubscriptionToken;

  @NonNull
  public final SubscriptionCard vOffer;

  @NonNull
  public final ConstraintLayout vProArea;

  @NonNull
  public final ConstraintLayout vToken;

  /**
   * Argument order must match the call at the end of bind; Button, TextView and ConstraintLayout
   * each appear twice, so a swap there would still compile but put views in the wrong fields.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyToken, @NonNull Button btnGoToGP, @NonNull ToolbarBinding include5,
      @NonNull ImageView ivProImage, @NonNull ProgressBar progressBar,
      @NonNull TextView tvSubStatus, @NonNull TextView tvSubscriptionToken,
      @NonNull SubscriptionCard vOffer, @NonNull ConstraintLayout vProArea,
      @NonNull ConstraintLayout vToken) {
    this.rootView = rootView;
    this.btnCopyToken = btnCopyToken;
    this.btnGoToGP = btnGoToGP;
    this.include5 = include5;
    this.ivProImage = ivProImage;
    this.progressBar = progressBar;
    this.tvSubStatus = tvSubStatus;
    this.tvSubscriptionToken = tvSubscriptionToken;
    this.vOffer = vOffer;
    this.vProArea = vProArea;
    this.vToken = vToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and the returned
    // View is the layout's own root, which bind needs; attaching is done separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order; if btnCopyToken is found but btnGoToGP is absent, the error names btnGoToGP
    // and later views are never searched.
    missingId: {
      id = R.id.btnCopyToken;
      Button btnCopyToken = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToken == null) {
        break missingId;
      }

      id = R.id.btnGoToGP;
      Button btnGoToGP = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToGP == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the include has been found, so a missing include is
      // reported under this layout's own id.
      ToolbarBinding binding_include5 = ToolbarBinding.bind(include5);

      id = R.id.ivProImage;
      ImageView ivProImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSubStatus;
      TextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionToken;
      TextView tvSubscriptionToken = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionToken == null) {
        break missingId;
      }

      id = R.id.vOffer;
      SubscriptionCard vOffer = ViewBindings.findChildViewById(rootView, id);
      if (vOffer == null) {
        break missingId;
      }

      id = R.id.vProArea;
      ConstraintLayout vProArea = ViewBindings.findChildViewById(rootView, id);
      if (vProArea == null) {
        break missingId;
      }

      id = R.id.vToken;
      ConstraintLayout vToken = ViewBindings.findChildViewById(rootView, id);
      if (vToken == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnCopyToken, btnGoToGP,
          binding_include5, ivProImage, progressBar, tvSubStatus, tvSubscriptionToken, vOffer,
          vProArea, vToken);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
