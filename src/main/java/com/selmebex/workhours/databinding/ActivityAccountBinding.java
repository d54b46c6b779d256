/*
 * Binds the account screen's layout to typed fields. inflate() creates the view tree from
 * R.layout.activity_account and passes its root to bind(). bind() looks up each required child by
 * id and wraps the included toolbar in its own ToolbarBinding. If any child is absent, bind()
 * throws with that view's resource name, so a returned binding always has every looked-up view.
 * Callers reach views through the public fields and the whole tree through getRoot().
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeTheme;

  @NonNull
  public final Button btnManageSubscription;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnSingOut;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llLastBackup;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final LinearLayout llTheme;

  /**
   * Holds a ToolbarBinding made from the view with id top, not that view itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBackupDate;

  @NonNull
  public final TextView tvProVersion;

  @NonNull
  public final TextView tvSubscription;

  /**
   * Reachable only through bind(), after all fifteen views were found.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeTheme, @NonNull Button btnManageSubscription,
      @NonNull Button btnPrivacyPolicy, @NonNull Button btnSingOut,
      @NonNull LinearLayout llAccountType, @NonNull LinearLayout llAppVersion,
      @NonNull LinearLayout llLastBackup, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llSubscription, @NonNull LinearLayout llTheme,
      @NonNull ToolbarBinding top, @NonNull TextView tvAppVersion, @NonNull TextView tvBackupDate,
      @NonNull TextView tvProVersion, @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.btnChangeTheme = btnChangeTheme;
    this.btnManageSubscription = btnManageSubscription;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSingOut = btnSingOut;
    this.llAccountType = llAccountType;
    this.llAppVersion = llAppVersion;
    this.llLastBackup = llLastBackup;
    this.llPrivacy = llPrivacy;
    this.llSubscription = llSubscription;
    this.llTheme = llTheme;
    this.top = top;
    this.tvAppVersion = tvAppVersion;
    this.tvBackupDate = tvBackupDate;
    this.tvProVersion = tvProVersion;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view passed to bind(), cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, if given, only shapes the root's layout params,
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // attachToParent true with a null parent makes addView throw, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and, when several are absent, reports only the first in that
   * order. findChildViewById returns null for an id that no child carries. The variable's type
   * sets the cast, so a view of another class at an id throws ClassCastException instead.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup must first store its own id in id; a check added without that would make a
      // failure name the view checked before it.
      id = R.id.btnChangeTheme;
      Button btnChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTheme == null) {
        break missingId;
      }

      id = R.id.btnManageSubscription;
      Button btnManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscription == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnSingOut;
      Button btnSingOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSingOut == null) {
        break missingId;
      }

      id = R.id.llAccountType;
      LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.llAppVersion;
      LinearLayout llAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.llLastBackup;
      LinearLayout llLastBackup = ViewBindings.findChildViewById(rootView, id);
      if (llLastBackup == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llSubscription;
      LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.llTheme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View and then handed to ToolbarBinding.bind, so the field holds a
      // nested binding rather than the view.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvBackupDate;
      TextView tvBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupDate == null) {
        break missingId;
      }

      id = R.id.tvProVersion;
      TextView tvProVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvProVersion == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAccountBinding((ConstraintLayout) rootView, btnChangeTheme,
          btnManageSubscription, btnPrivacyPolicy, btnSingOut, llAccountType, llAppVersion,
          llLastBackup, llPrivacy, llSubscription, llTheme, binding_top, tvAppVersion, tvBackupDate,
          tvProVersion, tvSubscription);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
