/*
 * Custom LinearLayout that inflates the subscription card layout into itself and fills it from a
 * SubscriptionOffer. All three constructors call init, so the binding exists whether the view is
 * built in code or inflated from XML. setupOfferCard sets the name, description and price text,
 * shows or hides the deadline and the extra description, and wires the buy button to the given
 * callback.
 */
package com.selmebex.workhours.android.premium.subscription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.databinding.SubscriptionCardBinding;

public class SubscriptionCard extends LinearLayout {

    private SubscriptionCardBinding binding;

    public SubscriptionCard(Context context) {
        super(context);
        init(context);
    }

    public SubscriptionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubscriptionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setupOfferCard(SubscriptionOffer offer, Formatter formatter, Runnable onBuyClicked) {
        binding.tvSubscriptionName.setText(offer.getName());
        binding.tvSubscriptionDescription.setText(offer.getDescription());

        // Joins the formatted price and the per-month label with a slash. For a price text of
        // 9.99, the result is "9.99/" followed by the label.
        binding.tvSubscriptionPrice.setText(
                String.format("%s/%s", offer.getFormattedPrice(),
                        Pracomierz.labelProvider().getString(R.string.per_month_vat_included))
        );

        // A deadline of zero or less is treated as no deadline, and the row is removed with GONE.
        // A positive value is formatted as a date after the offer_expires label.
        if (offer.getAvailableTill() > 0) {
            binding.tvSubscriptionDeadline.setText(
                    String.format("%s %s",
                            Pracomierz.labelProvider().getString(R.string.offer_expires),
                            formatter.formatDate(offer.getAvailableTill())
                    ));

            binding.tvSubscriptionDeadline.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubscriptionDeadline.setVisibility(View.GONE);
        }

        // Only null hides the extra description. An empty string still shows an empty view.
        if (offer.getAdditionalDescription() != null) {
            binding.tvSubscriptionAdditionalDescription.setVisibility(View.VISIBLE);
            binding.tvSubscriptionAdditionalDescription.setText(offer.getAdditionalDescription());
        } else {
            binding.tvSubscriptionAdditionalDescription.setVisibility(View.GONE);
        }

        // Calling setupOfferCard again replaces this click listener with one for the new callback.
        binding.btnSubBuy.setOnClickListener(view -> onBuyClicked.run());
    }

    private void init(Context context) {
        binding = SubscriptionCardBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
