/*
 * Premium subscription screen. It gets a MyBillingClient from SubscriptionService and reacts to
 * the listener's three outcomes. With no active subscription, it stores the offer, binds it to the
 * offer card and shows the free layout. With an active subscription, it marks the saved app
 * configuration as premium and shows the pro layout with the purchase token. An error opens an
 * alert whose OK button finishes the activity. The card's buy button is wired only after an offer
 * has arrived.
 */
package com.selmebex.workhours.android.premium.subscription;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.databinding.ActivitySubscriptionBinding;

public class SubscriptionActivity extends AppCompatActivity {

    private static final String TAG = "PremiumService";
    private MyBillingClient myBillingClient;
    ActivitySubscriptionBinding binding;
    /**
     * Assigned by the listener before the offer card is bound, so onBuyButtonClicked reads the
     * offer that the card shows.
     */
    private SubscriptionOffer subscriptionOffer;
    SubscriptionService subscriptionService;
    RemoteConfig remoteConfig;
    private Formatter formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();

        // These dependencies are fetched before the client is created, so they are ready before
        // any listener callback.
        subscriptionService = Pracomierz.applicationComponent().subscriptionService();
        remoteConfig = Pracomierz.baseComponent().remoteConfig();
        formatter = Pracomierz.applicationComponent().formatter();

        binding.btnGoToGP.setOnClickListener(view -> onGoToGPClick());

        binding.btnCopyToken.setOnClickListener(view ->
                copyToClipboard(binding.tvSubscriptionToken.getText().toString())
        );

        // Callbacks can come from billing callbacks, so UI changes are posted with runOnUiThread.
        SubscriptionListener listener = new SubscriptionListener() {

            @Override
            public void subscriptionNotActiveAndAvailableOffer(SubscriptionOffer subscriptionOffer) {
                SubscriptionActivity.this.subscriptionOffer = subscriptionOffer;

                runOnUiThread(
                        () -> {
                            setupOfferCard(subscriptionOffer);
                            setViewAs(null);
                        }
                );
            }

            @Override
            public void subscriptionActive(SubscriptionPurchase subscriptionPurchase) {
                // Saves premiumPurchased=true on the calling thread. Only the view update is
                // posted to the UI thread.
                setupConfig();
                runOnUiThread(() -> {
                            setViewAs(subscriptionPurchase);
                            binding.tvSubscriptionToken.setText(subscriptionPurchase.getPurchaseToken());
                            setViewAs(subscriptionPurchase);
                        }
                );
            }

            @Override
            public void onError(String message) {
                SubscriptionActivity.this.displayErrorMessageAndFinish(message);
            }
        };

        // If producing the client throws, its message is shown as a long toast and myBillingClient
        // stays null.
        try {
            myBillingClient = subscriptionService.produceClient(this, listener);

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    private void onBuyButtonClicked() {
        myBillingClient.startBuying(this, this.subscriptionOffer);
    }

    /**
     * Opens the store's subscription management page through an ACTION_VIEW intent.
     */
    private void onGoToGPClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions"));
        startActivity(intent);
    }

    /**
     * Posted to the UI thread. The dialog is skipped while the activity is already finishing.
     * Pressing OK finishes the activity.
     */
    private void displayErrorMessageAndFinish(String message) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                new AlertDialog.Builder(SubscriptionActivity.this, com.selmebex.workhours.R.style.AlertsDialogsTheme)
                        .setTitle(Pracomierz.labelProvider().getString(com.selmebex.workhours.R.string.error))
                        .setMessage(message)
                        .setPositiveButton(
                                "OK",
                                (dialog, which) -> finish())
                        .show();
            }
        });
    }

    /**
     * Hides the progress bar and picks the layout: a purchase selects the pro view, and null
     * selects the free view.
     */
    private void setViewAs(SubscriptionPurchase subscriptionPurchase) {
        Log.d(TAG, "Any subscription is active: " + (subscriptionPurchase != null));

        binding.progressBar.setVisibility(View.GONE);

        if (subscriptionPurchase != null) {
            proVersionView(subscriptionPurchase);
        } else {
            freeVersionView();
        }
    }

    private void setupOfferCard(SubscriptionOffer offer) {
        binding.vOffer.setupOfferCard(offer, formatter, this::onBuyButtonClicked);
    }

    /**
     * INVISIBLE rather than GONE, so the hidden views keep their layout space.
     */
    private void freeVersionView() {
        Log.d(TAG, "Free version view setup");
        binding.vProArea.setVisibility(View.INVISIBLE);

        binding.vOffer.setVisibility(View.VISIBLE);
        binding.vToken.setVisibility(View.INVISIBLE);
        binding.btnGoToGP.setVisibility(View.INVISIBLE);
    }

    private void proVersionView(SubscriptionPurchase purchase) {
        Log.d(TAG, "Pro version view setup");
        binding.vOffer.setVisibility(View.INVISIBLE);

        binding.vProArea.setVisibility(View.VISIBLE);
        binding.tvSubscriptionToken.setText(purchase.getPurchaseToken());
        binding.vToken.setVisibility(View.VISIBLE);
        binding.btnGoToGP.setVisibility(View.VISIBLE);
    }

    /**
     * The up arrow in the toolbar calls onBackPressed.
     */
    private void setupToolbar() {
        binding.include5.toolbar.setTitle(Pracomierz.labelProvider().getString(com.selmebex.workhours.R.string.pracomierz_pro));
        setSupportActionBar(binding.include5.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.include5.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Reads the current app configuration, copies it through toBuilder with premiumPurchased set
     * to true, and saves it back. The other fields keep their values.
     */
    private void setupConfig() {
        ConfigRepository configRepository = Pracomierz.baseComponent().configRepository();
        configRepository.saveConfig(
                configRepository.appConfiguration().toBuilder().premiumPurchased(true).build()
        );
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a short toast.
     */
    private void copyToClipboard(String textToCopy) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text-to-copy", textToCopy);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, Pracomierz.labelProvider().getString(com.selmebex.workhours.R.string.token_was_copied), Toast.LENGTH_SHORT).show();
    }

}
