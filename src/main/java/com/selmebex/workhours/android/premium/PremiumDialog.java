/*
 * Bottom dialog that offers the premium upgrade. The buy button opens SubscriptionActivity and
 * then dismisses the dialog. The cancel button and the overridden cancel() only dismiss it. The
 * view binding is inflated in onCreate, so the buttons exist only after the dialog is shown.
 */
package com.selmebex.workhours.android.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.databinding.DialogPremiumBinding;

public class PremiumDialog extends BottomDialog {

    private DialogPremiumBinding binding;

    private PremiumDialog(Context context) {
        super(context);
    }

    /**
     * Static factory. Since the constructor is private, instances can only come from here.
     */
    public static PremiumDialog instance(Context context) {
        return new PremiumDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBuy.setOnClickListener(view -> onBuyClick());
        binding.btnCancel.setOnClickListener(view -> cancel());
    }

    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * The activity is started from the dialog's context before the dialog is dismissed.
     */
    public void onBuyClick() {
        getContext().startActivity(new Intent(getContext(), SubscriptionActivity.class));
        dismiss();
    }
}
