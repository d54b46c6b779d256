/*
 * Bottom dialog with the start-trial layout, built only through instance() because the constructor
 * is private. In onCreate only the cancel button gets a listener, so onBuyClick runs only when
 * something outside calls it.
 */
package com.selmebex.workhours.android.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.databinding.DialogStartTrialBinding;

public class StartTrialPeriodDialog extends BottomDialog {

  private DialogStartTrialBinding binding;

  private StartTrialPeriodDialog(Context context) {
    super(context);
  }

  public static StartTrialPeriodDialog instance(Context context) {
    return new StartTrialPeriodDialog(context);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DialogStartTrialBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.btnCancel.setOnClickListener(v -> cancel());
  }

  /**
   * No super call, so cancel just dismisses and skips any cancel listener.
   */
  @Override public void cancel() {
    dismiss();
  }

  /**
   * Opens the subscription screen from the dialog's context and then closes the dialog.
   */
  public void onBuyClick() {
    getContext().startActivity(new Intent(getContext(), SubscriptionActivity.class));
    dismiss();
  }
}
