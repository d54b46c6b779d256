/*
 * Binds the employer details layout to typed fields. inflate() builds
 * R.layout.activity_employer_details and hands the root to bind(). bind() looks up fourteen
 * required children by id, in field order, and wraps includedToolbar in a ToolbarBinding. The
 * first child not found stops the lookup and bind() throws with its resource name, so a returned
 * binding never lacks a view. Callers use the public fields for widgets and getRoot() for the
 * whole tree.
 */
package com.selmebex.workhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.workhours.R;

public final class ActivityEmployerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddStage;

  @NonNull
  public final Button btnCurrency;

  @NonNull
  public final ImageButton btnEditTimeSettings;

  @NonNull
  public final ImageButton btnSetDefault;

  @NonNull
  public final EditText etEmployerName;

  /**
   * Holds the ToolbarBinding made from the includedToolbar view, so the toolbar's children are not
   * fields here.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  /**
   * bind() requires the view at this id to be an ImageButton.
   */
  @NonNull
  public final ImageButton ivIsDefault;

  @NonNull
  public final RecyclerView rvSalaryStages;

  @NonNull
  public final TextView tvFirstDayOfSettlementPeriod;

  @NonNull
  public final TextView tvNightHours;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvNormType;

  @NonNull
  public final TextView tvSettlementPeriod;

  @NonNull
  public final TextView tvSubtractFromOverhours;

  /**
   * Private; only bind() constructs it, with every argument already checked non-null.
   */
  private ActivityEmployerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddStage, @NonNull Button btnCurrency,
      @NonNull ImageButton btnEditTimeSettings, @NonNull ImageButton btnSetDefault,
      @NonNull EditText etEmployerName, @NonNull ToolbarBinding includedToolbar,
      @NonNull ImageButton ivIsDefault, @NonNull RecyclerView rvSalaryStages,
      @NonNull TextView tvFirstDayOfSettlementPeriod, @NonNull TextView tvNightHours,
      @NonNull TextView tvNorm, @NonNull TextView tvNormType, @NonNull TextView tvSettlementPeriod,
      @NonNull TextView tvSubtractFromOverhours) {
    this.rootView = rootView;
    this.btnAddStage = btnAddStage;
    this.btnCurrency = btnCurrency;
    this.btnEditTimeSettings = btnEditTimeSettings;
    this.btnSetDefault = btnSetDefault;
    this.etEmployerName = etEmployerName;
    this.includedToolbar = includedToolbar;
    this.ivIsDefault = ivIsDefault;
    this.rvSalaryStages = rvSalaryStages;
    this.tvFirstDayOfSettlementPeriod = tvFirstDayOfSettlementPeriod;
    this.tvNightHours = tvNightHours;
    this.tvNorm = tvNorm;
    this.tvNormType = tvNormType;
    this.tvSettlementPeriod = tvSettlementPeriod;
    this.tvSubtractFromOverhours = tvSubtractFromOverhours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout that bind() received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityEmployerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are absent, lookup order decides which one the error names: the earliest
   * checked. findChildViewById yields null for an id that no child has. Assigning to a typed local
   * casts the result, so a view of the wrong class throws ClassCastException rather than breaking
   * out.
   */
  @NonNull
  public static ActivityEmployerDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error name this view; every check needs its
      // own assignment.
      id = R.id.btnAddStage;
      ImageButton btnAddStage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStage == null) {
        break missingId;
      }

      id = R.id.btnCurrency;
      Button btnCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrency == null) {
        break missingId;
      }

      id = R.id.btnEditTimeSettings;
      ImageButton btnEditTimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTimeSettings == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      ImageButton btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.etEmployerName;
      // etEmployerName is typed EditText, so a plain TextView at this id would throw on the cast.
      EditText etEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerName == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // Looked up as a plain View, then passed to ToolbarBinding.bind to get the nested binding
      // stored in the field.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = R.id.ivIsDefault;
      ImageButton ivIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivIsDefault == null) {
        break missingId;
      }

      id = R.id.rvSalaryStages;
      RecyclerView rvSalaryStages = ViewBindings.findChildViewById(rootView, id);
      if (rvSalaryStages == null) {
        break missingId;
      }

      id = R.id.tvFirstDayOfSettlementPeriod;
      TextView tvFirstDayOfSettlementPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDayOfSettlementPeriod == null) {
        break missingId;
      }

      id = R.id.tvNightHours;
      TextView tvNightHours = ViewBindings.findChildViewById(rootView, id);
      if (tvNightHours == null) {
        break missingId;
      }

      id = R.id.tvNorm;
      TextView tvNorm = ViewBindings.findChildViewById(rootView, id);
      if (tvNorm == null) {
        break missingId;
      }

      id = R.id.tvNormType;
      TextView tvNormType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormType == null) {
        break missingId;
      }

      id = R.id.tvSettlementPeriod;
      TextView tvSettlementPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPeriod == null) {
        break missingId;
      }

      id = R.id.tvSubtractFromOverhours;
      // This is the last check; reaching the return means all fourteen children were found.
      TextView tvSubtractFromOverhours = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractFromOverhours == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityEmployerDetailsBinding((ConstraintLayout) rootView, btnAddStage,
          btnCurrency, btnEditTimeSettings, btnSetDefault, etEmployerName, binding_includedToolbar,
          ivIsDefault, rvSalaryStages, tvFirstDayOfSettlementPeriod, tvNightHours, tvNorm,
          tvNormType, tvSettlementPeriod, tvSubtractFromOverhours);
    }
    // The error carries the view's resource name, resolved from the id stored before its failed
    // lookup, rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
