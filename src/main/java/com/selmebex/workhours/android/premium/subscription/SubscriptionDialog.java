/*
 * Bottom dialog that shows one SubscriptionOffer on a SubscriptionCard. The static factory stores
 * the offer, formatter and buy callback in fields. onCreate passes them to the card once the
 * layout is inflated, so they must be set before the dialog is shown.
 */
package com.selmebex.workhours.android.premium.subscription;

import android.content.Context;
import android.os.Bundle;

import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.databinding.DialogSubscriptionBinding;

public class SubscriptionDialog extends BottomDialog {

    private Formatter formatter;
    private SubscriptionOffer offer;
    private Runnable onBuyClicked;
    private DialogSubscriptionBinding binding;

    SubscriptionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.cardOffer.setupOfferCard(offer, formatter, onBuyClicked);
    }

    /**
     * Use this factory instead of the bare constructor. The constructor alone leaves the fields
     * null when onCreate passes them to the card.
     */
    public static SubscriptionDialog instance(Context context, SubscriptionOffer offer, Formatter formatter, Runnable onBuyClicked) {
        SubscriptionDialog dialog = new SubscriptionDialog(context);
        dialog.offer = offer;
        dialog.onBuyClicked = onBuyClicked;
        dialog.formatter = formatter;

        return dialog;
    }


}
