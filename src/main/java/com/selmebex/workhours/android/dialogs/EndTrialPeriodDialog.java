/*
 * Bottom dialog shown when a trial ends: it inflates its own layout, opens the subscription screen
 * when buy is tapped and closes when cancel is tapped. Instances come only from instance(),
 * because the constructor is private.
 */
package com.selmebex.workhours.android.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.databinding.DialogEndTrialBinding;

public class EndTrialPeriodDialog extends BottomDialog {

  /**
   * Set in onCreate, so it is null until the dialog has been created.
   */
  private DialogEndTrialBinding binding;

  private EndTrialPeriodDialog(Context context) {
    super(context);
  }

  public static EndTrialPeriodDialog instance(Context context){
    return new EndTrialPeriodDialog(context);
  }

  /**
   * The view binding is inflated with the dialog's own inflater and set as content before the two
   * buttons get their listeners.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DialogEndTrialBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.btnBuy.setOnClickListener(v -> onBuyClick());
    binding.btnCancel.setOnClickListener( (v) -> cancel());
  }

  /**
   * No super call, so cancel only dismisses and any cancel listener set on the dialog is not run.
   */
  @Override public void cancel() {
    dismiss();
  }

  /**
   * Starts the subscription activity with the dialog's context, then closes the dialog.
   */
  public void onBuyClick() {
    getContext().startActivity(new Intent(getContext(), SubscriptionActivity.class));
    dismiss();
  }


}
