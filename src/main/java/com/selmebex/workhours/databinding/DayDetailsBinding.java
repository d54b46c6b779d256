/*
 * Binds the views of the day_details layout to typed fields so callers can reach each one without
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up 34 required views one after another and calls the private constructor only after all of
 * them are found. The first id that cannot be found stops the lookup and is reported in a
 * NullPointerException. The include5 view is not kept as a raw view: it is wrapped in a
 * ToolbarBinding, so this binding holds a nested binding for that part of the tree.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the view
 * instances it was built with; it holds no other state.
 */
public final class DayDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the incoming view to ConstraintLayout, so the
   * top element of the layout has to be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddHours;

  @NonNull
  public final Button btnAddLeave;

  @NonNull
  public final Button btnEditLeave;

  @NonNull
  public final Button btnGoToLeaves;

  @NonNull
  public final Button btnGoToLogList;

  @NonNull
  public final Button btnLeaveManage;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText etNote;

  /**
   * Holds a nested binding rather than a view: bind passes the included view to
   * ToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarBinding include5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final ConstraintLayout llBottomMenu;

  @NonNull
  public final ConstraintLayout llBottomMenuLeave;

  @NonNull
  public final LinearLayout llLeaveSection;

  @NonNull
  public final RecyclerView recyclerViewLogs;

  @NonNull
  public final ConstraintLayout sumSection;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLeaveAmont;

  @NonNull
  public final TextView tvLeaveBottom;

  @NonNull
  public final TextView tvLeaveForm;

  @NonNull
  public final TextView tvLeaveMoney;

  @NonNull
  public final TextView tvLeaveNorm;

  @NonNull
  public final TextView tvLeaveTill;

  @NonNull
  public final TextView tvLeaveTitle;

  @NonNull
  public final TextView tvLeaveTop;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLenghtOfNote;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvSumTime;

  /**
   * Private, so instances come only from bind, which calls it after each view lookup has passed
   * its null check. The arguments are positional, so their order must match this parameter list
   * exactly.
   */
  private DayDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddHours,
      @NonNull Button btnAddLeave, @NonNull Button btnEditLeave, @NonNull Button btnGoToLeaves,
      @NonNull Button btnGoToLogList, @NonNull Button btnLeaveManage,
      @NonNull ConstraintLayout constraintLayout4, @NonNull EditText etNote,
      @NonNull ToolbarBinding include5, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout18, @NonNull LinearLayout linearLayout20,
      @NonNull LinearLayout linearLayout21, @NonNull LinearLayout linearLayout22,
      @NonNull LinearLayout linearLayout23, @NonNull ConstraintLayout llBottomMenu,
      @NonNull ConstraintLayout llBottomMenuLeave, @NonNull LinearLayout llLeaveSection,
      @NonNull RecyclerView recyclerViewLogs, @NonNull ConstraintLayout sumSection,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvLeaveAmont,
      @NonNull TextView tvLeaveBottom, @NonNull TextView tvLeaveForm,
      @NonNull TextView tvLeaveMoney, @NonNull TextView tvLeaveNorm, @NonNull TextView tvLeaveTill,
      @NonNull TextView tvLeaveTitle, @NonNull TextView tvLeaveTop, @NonNull TextView tvLeaveType,
      @NonNull TextView tvLenghtOfNote, @NonNull TextView tvStage, @NonNull TextView tvSumTime) {
    // Only plain assignments happen here; no listener, text or state is set on any view, so that
    // is left to the caller.
    this.rootView = rootView;
    this.btnAddHours = btnAddHours;
    this.btnAddLeave = btnAddLeave;
    this.btnEditLeave = btnEditLeave;
    this.btnGoToLeaves = btnGoToLeaves;
    this.btnGoToLogList = btnGoToLogList;
    this.btnLeaveManage = btnLeaveManage;
    this.constraintLayout4 = constraintLayout4;
    this.etNote = etNote;
    this.include5 = include5;
    this.linearLayout = linearLayout;
    this.linearLayout18 = linearLayout18;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.llBottomMenu = llBottomMenu;
    this.llBottomMenuLeave = llBottomMenuLeave;
    this.llLeaveSection = llLeaveSection;
    this.recyclerViewLogs = recyclerViewLogs;
    this.sumSection = sumSection;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvLeaveAmont = tvLeaveAmont;
    this.tvLeaveBottom = tvLeaveBottom;
    this.tvLeaveForm = tvLeaveForm;
    this.tvLeaveMoney = tvLeaveMoney;
    this.tvLeaveNorm = tvLeaveNorm;
    this.tvLeaveTill = tvLeaveTill;
    this.tvLeaveTitle = tvLeaveTitle;
    this.tvLeaveTop = tvLeaveTop;
    this.tvLeaveType = tvLeaveType;
    this.tvLenghtOfNote = tvLenghtOfNote;
    this.tvStage = tvStage;
    this.tvSumTime = tvSumTime;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The inflater then has no parent to build LayoutParams from, so the
   * layout_* attributes on the top element of day_details are not applied, and the root is not
   * attached anywhere.
   */
  @NonNull
  public static DayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it; null with true throws NullPointerException.
   */
  @NonNull
  public static DayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build LayoutParams suited to
    // parent without adding the view. With true, the inflater would return parent itself, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.day_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root may already sit
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere. It never returns null: it either returns a fully
   * filled binding or throws.
   */
  @NonNull
  public static DayDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Java keeps labels in their own namespace, so this label and the String missingId declared
    // after the block do not clash. break missingId jumps to the first statement after the closing
    // brace.
    missingId: {
      // Lookups follow this written order. For example, if both btnAddLeave and tvStage are
      // absent, only btnAddLeave is reported, because the block is left at the first failure.
      id = R.id.btnAddHours;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast to Button at this assignment, so a view with this id of another type throws
      // ClassCastException here rather than later at use.
      Button btnAddHours = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHours == null) {
        break missingId;
      }

      id = R.id.btnAddLeave;
      Button btnAddLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLeave == null) {
        break missingId;
      }

      id = R.id.btnEditLeave;
      Button btnEditLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLeave == null) {
        break missingId;
      }

      id = R.id.btnGoToLeaves;
      Button btnGoToLeaves = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLeaves == null) {
        break missingId;
      }

      id = R.id.btnGoToLogList;
      Button btnGoToLogList = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogList == null) {
        break missingId;
      }

      id = R.id.btnLeaveManage;
      Button btnLeaveManage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveManage == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.include5;
      // Looked up as a plain View because only its presence is checked here; its typed contents
      // come from ToolbarBinding.bind below.
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // Runs only after the null check above, so this method never passes null to
      // ToolbarBinding.bind. It also runs before the remaining lookups, so any failure it raises
      // appears ahead of a missing id further down.
      ToolbarBinding binding_include5 = ToolbarBinding.bind(include5);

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

      id = R.id.llBottomMenu;
      ConstraintLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.llBottomMenuLeave;
      ConstraintLayout llBottomMenuLeave = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenuLeave == null) {
        break missingId;
      }

      id = R.id.llLeaveSection;
      LinearLayout llLeaveSection = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveSection == null) {
        break missingId;
      }

      // Ids written in snake_case, such as recycler_view_logs here and tv_leave_amont below, are
      // stored under camelCase names, so the id constant and the local name differ in spelling.
      id = R.id.recycler_view_logs;
      RecyclerView recyclerViewLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLogs == null) {
        break missingId;
      }

      id = R.id.sumSection;
      ConstraintLayout sumSection = ViewBindings.findChildViewById(rootView, id);
      if (sumSection == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_leave_amont;
      TextView tvLeaveAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveAmont == null) {
        break missingId;
      }

      id = R.id.tvLeaveBottom;
      TextView tvLeaveBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBottom == null) {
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

      id = R.id.tv_leave_till;
      TextView tvLeaveTill = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTill == null) {
        break missingId;
      }

      id = R.id.tvLeaveTitle;
      TextView tvLeaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaveTop;
      TextView tvLeaveTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTop == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tvLenghtOfNote;
      TextView tvLenghtOfNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLenghtOfNote == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // Last lookup. Adding a required view means adding a block like this before the return and a
      // matching constructor parameter and field.
      id = R.id.tvSumTime;
      TextView tvSumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. Arguments of the same type, such as
      // textView2 and textView3, could be swapped and still compile, binding the wrong views, so
      // the order must mirror the constructor.
      return new DayDetailsBinding((ConstraintLayout) rootView, btnAddHours, btnAddLeave,
          btnEditLeave, btnGoToLeaves, btnGoToLogList, btnLeaveManage, constraintLayout4, etNote,
          binding_include5, linearLayout, linearLayout18, linearLayout20, linearLayout21,
          linearLayout22, linearLayout23, llBottomMenu, llBottomMenuLeave, llLeaveSection,
          recyclerViewLogs, sumSection, textView2, textView3, tvLeaveAmont, tvLeaveBottom,
          tvLeaveForm, tvLeaveMoney, tvLeaveNorm, tvLeaveTill, tvLeaveTitle, tvLeaveTop,
          tvLeaveType, tvLenghtOfNote, tvStage, tvSumTime);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.selmebex.workhours:id/btnAddHours". The message therefore names the exact view that
    // was first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
