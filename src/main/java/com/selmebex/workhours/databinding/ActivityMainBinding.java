/*
 * Binds the main screen, exposing its app bar, toolbar buttons, start/stop and pro buttons, bottom
 * menu, scroll view, ad banner layout and four FrameLayouts. inflate builds the tree from the
 * layout resource and passes its root to bind. bind performs fifteen id lookups in a fixed order
 * and constructs the binding only after all of them succeed. Every field is final and set once, so
 * if the view tree is rebuilt a fresh bind call is needed; the old fields keep pointing at the old
 * views.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selmebex.workhours.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnAccount;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPrevousMonth;

  @NonNull
  public final Button btnPro;

  @NonNull
  public final Button btnStartStop;

  @NonNull
  public final FrameLayout frameForCalendar;

  @NonNull
  public final FrameLayout frameForGraph;

  @NonNull
  public final FrameLayout frameForInfo;

  @NonNull
  public final FrameLayout frameForStats;

  @NonNull
  public final LinearLayout llAdBanner;

  @NonNull
  public final ConstraintLayout llBottomMenu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout toolbarButtons;

  /**
   * Private, so only bind creates instances, and each instance has passed all fifteen lookups.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnAccount,
      @NonNull ImageButton btnMenu, @NonNull ImageButton btnNextMonth,
      @NonNull ImageButton btnPrevousMonth, @NonNull Button btnPro, @NonNull Button btnStartStop,
      @NonNull FrameLayout frameForCalendar, @NonNull FrameLayout frameForGraph,
      @NonNull FrameLayout frameForInfo, @NonNull FrameLayout frameForStats,
      @NonNull LinearLayout llAdBanner, @NonNull ConstraintLayout llBottomMenu,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout toolbarButtons) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAccount = btnAccount;
    this.btnMenu = btnMenu;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevousMonth = btnPrevousMonth;
    this.btnPro = btnPro;
    this.btnStartStop = btnStartStop;
    this.frameForCalendar = frameForCalendar;
    this.frameForGraph = frameForGraph;
    this.frameForInfo = frameForInfo;
    this.frameForStats = frameForStats;
    this.llAdBanner = llAdBanner;
    this.llBottomMenu = llBottomMenu;
    this.nestedScrollView = nestedScrollView;
    this.toolbarButtons = toolbarButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for that parent without attaching
    // it; addView attaches it once when attachToParent is true, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it holds the id that failed. If
      // appBarLayout and btnAccount are found but btnMenu is not, the message names btnMenu and
      // the remaining twelve ids are not checked.
      id = R.id.appBarLayout;
      // The result is cast to the declared type at this assignment, so a view with this id of
      // another type throws ClassCastException here instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      ImageButton btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevousMonth;
      ImageButton btnPrevousMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevousMonth == null) {
        break missingId;
      }

      id = R.id.btnPro;
      Button btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnStartStop;
      Button btnStartStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStop == null) {
        break missingId;
      }

      id = R.id.frameForCalendar;
      FrameLayout frameForCalendar = ViewBindings.findChildViewById(rootView, id);
      if (frameForCalendar == null) {
        break missingId;
      }

      id = R.id.frameForGraph;
      FrameLayout frameForGraph = ViewBindings.findChildViewById(rootView, id);
      if (frameForGraph == null) {
        break missingId;
      }

      id = R.id.frameForInfo;
      FrameLayout frameForInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameForInfo == null) {
        break missingId;
      }

      id = R.id.frameForStats;
      FrameLayout frameForStats = ViewBindings.findChildViewById(rootView, id);
      if (frameForStats == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is llAdBanner; searching the
      // layout by the field name will not find this view.
      id = R.id.ll_ad_banner;
      LinearLayout llAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAdBanner == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      ConstraintLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarButtons;
      LinearLayout toolbarButtons = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtons == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, btnAccount, btnMenu,
          btnNextMonth, btnPrevousMonth, btnPro, btnStartStop, frameForCalendar, frameForGraph,
          frameForInfo, frameForStats, llAdBanner, llBottomMenu, nestedScrollView, toolbarButtons);
    }
    // getResourceName converts the int id into its resource name, so the message names the missing
    // view; the failure surfaces as a NullPointerException at bind time rather than at a later use
    // of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
