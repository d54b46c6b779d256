/*
 * Wraps the views of the item_log_list_item layout in one object so callers reach them through
 * typed final fields instead of repeated id lookups. A caller either inflates the layout through
 * one of the two inflate overloads or hands an already inflated view to bind. Both paths end in
 * bind, which finds every required child by id and passes them all to the private constructor. If
 * any lookup comes back null, bind stops at that view and throws, so a returned binding holds a
 * non-null reference in every field. The object keeps no other state and does not change after
 * construction.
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

public final class ItemLogListItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so
   * binding a root of another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup in bind that
   * was already checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final ImageButton btnDots;

  @NonNull
  public final ImageButton btnStartLeave;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout leave;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout logWrapper;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLeaveAmont;

  @NonNull
  public final TextView tvLeaveForm;

  @NonNull
  public final TextView tvLeaveMoney;

  @NonNull
  public final TextView tvLeaveNorm;

  @NonNull
  public final TextView tvLeaveStage;

  @NonNull
  public final TextView tvLeaveTill;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvLogStage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkedHour;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected missing views.
   */
  private ItemLogListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDots,
      @NonNull ImageButton btnStartLeave, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout leave, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout18, @NonNull LinearLayout linearLayout19,
      @NonNull LinearLayout linearLayout20, @NonNull LinearLayout linearLayout21,
      @NonNull LinearLayout linearLayout22, @NonNull LinearLayout linearLayout23,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout9,
      @NonNull ConstraintLayout logWrapper, @NonNull TextView textView,
      @NonNull TextView tvLeaveAmont, @NonNull TextView tvLeaveForm, @NonNull TextView tvLeaveMoney,
      @NonNull TextView tvLeaveNorm, @NonNull TextView tvLeaveStage, @NonNull TextView tvLeaveTill,
      @NonNull TextView tvLeaveType, @NonNull TextView tvLogIn, @NonNull TextView tvLogOut,
      @NonNull TextView tvLogStage, @NonNull TextView tvTitle, @NonNull TextView tvWorkedHour) {
    this.rootView = rootView;
    this.btnDots = btnDots;
    this.btnStartLeave = btnStartLeave;
    this.clHeader = clHeader;
    this.leave = leave;
    this.linearLayout = linearLayout;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout6 = linearLayout6;
    this.linearLayout9 = linearLayout9;
    this.logWrapper = logWrapper;
    this.textView = textView;
    this.tvLeaveAmont = tvLeaveAmont;
    this.tvLeaveForm = tvLeaveForm;
    this.tvLeaveMoney = tvLeaveMoney;
    this.tvLeaveNorm = tvLeaveNorm;
    this.tvLeaveStage = tvLeaveStage;
    this.tvLeaveTill = tvLeaveTill;
    this.tvLeaveType = tvLeaveType;
    this.tvLogIn = tvLogIn;
    this.tvLogOut = tvLogOut;
    this.tvLogStage = tvLogStage;
    this.tvTitle = tvTitle;
    this.tvWorkedHour = tvWorkedHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not applied and the view is
   * attached nowhere, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ItemLogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it. With
   * false, parent may be null.
   */
  @NonNull
  public static ItemLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater build layout parameters for
    // that parent without adding the view, so attaching happens explicitly below and only on
    // request.
    View root = inflater.inflate(R.layout.item_log_list_item, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order. The first missing one decides which id
   * appears in the exception, so reordering the steps changes the reported id when several views
   * are absent.
   */
  @NonNull
  public static ItemLogListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a lookup returns null and the break fires,
      // id already names that view. For example, if btnDots and btnStartLeave are found but
      // clHeader is not, id holds R.id.clHeader.
      id = R.id.btnDots;
      // ViewBindings.findChildViewById searches under rootView for a view with this id and returns
      // null when none matches.
      ImageButton btnDots = ViewBindings.findChildViewById(rootView, id);
      if (btnDots == null) {
        break missingId;
      }

      id = R.id.btnStartLeave;
      ImageButton btnStartLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLeave == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.leave;
      ConstraintLayout leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.logWrapper;
      ConstraintLayout logWrapper = ViewBindings.findChildViewById(rootView, id);
      if (logWrapper == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Ids written with underscores map to camel-case fields, so R.id.tv_leave_amont fills
      // tvLeaveAmont. Ids already in camel case, such as tvLeaveNorm, keep their spelling.
      id = R.id.tv_leave_amont;
      TextView tvLeaveAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveAmont == null) {
        break missingId;
      }

      id = R.id.tv_leave_form;
      TextView tvLeaveForm = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveForm == null) {
        break missingId;
      }

      id = R.id.tv_leave_money;
      TextView tvLeaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMoney == null) {
        break missingId;
      }

      id = R.id.tvLeaveNorm;
      TextView tvLeaveNorm = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveNorm == null) {
        break missingId;
      }

      id = R.id.tvLeaveStage;
      TextView tvLeaveStage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveStage == null) {
        break missingId;
      }

      id = R.id.tv_leave_till;
      TextView tvLeaveTill = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTill == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvLogStage;
      TextView tvLogStage = ViewBindings.findChildViewById(rootView, id);
      if (tvLogStage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_worked_hour;
      TextView tvWorkedHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkedHour == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. Arguments must stay in the constructor's
      // parameter order, since many share a type and a swap would still compile but bind the wrong
      // view to a field.
      return new ItemLogListItemBinding((ConstraintLayout) rootView, btnDots, btnStartLeave,
          clHeader, leave, linearLayout, linearLayout18, linearLayout19, linearLayout20,
          linearLayout21, linearLayout22, linearLayout23, linearLayout6, linearLayout9, logWrapper,
          textView, tvLeaveAmont, tvLeaveForm, tvLeaveMoney, tvLeaveNorm, tvLeaveStage, tvLeaveTill,
          tvLeaveType, tvLogIn, tvLogOut, tvLogStage, tvTitle, tvWorkedHour);
    }
    // Turns the numeric id left by the break into its resource name for the message. For a missing
    // tv_worked_hour, the text ends with id/tv_worked_hour.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time, naming the view, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
