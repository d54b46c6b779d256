/*
 * Wraps a Play Billing client for one subscription product and reports results through a
 * SubscriptionListener. The constructor builds the client and starts connecting at once. When
 * setup finishes, the client queries owned subscriptions. If none is in the PURCHASED state, it
 * looks up the product named by the remote configuration and hands an offer to the listener.
 * Otherwise it acknowledges the first purchased item and reports it as active. Purchases completed
 * later through startBuying reach the client's purchase listener, which acknowledges and reports
 * them in the same way. Disconnections, non-OK query results and an empty product list record an
 * exception and then call onError.
 */
package com.selmebex.workhours.android.premium.subscription;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class MyBillingClient {

    private static final String TAG = "PremiumService";
    private final RemoteConfig remoteConfig;
    private final BillingClient billingClient;

    /**
     * remoteConfig is assigned before connect(), because the setup callback chain reads it to pick
     * the product. Callbacks can reach the listener at any time after this returns.
     */
    public MyBillingClient(Context context, SubscriptionListener listener, RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.billingClient = client(context, listener);
        connect(listener);
    }

    /**
     * Launches the purchase screen for the offer's product details and offer token. The returned
     * BillingResult only says whether the flow could start, and it is only logged. The purchase
     * outcome arrives later at the listener built in client().
     */
    public void startBuying(Activity activity, SubscriptionOffer subscriptionOffer) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(subscriptionOffer.getProductDetails())
                        .setOfferToken(subscriptionOffer.getOfferToken())
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

        Log.d(TAG, "buy result code" + billingResult.getResponseCode() + " message:" + billingResult.getDebugMessage());
    }

    /**
     * Binds the purchase-updated listener to the same SubscriptionListener that receives the
     * startup results, and enables pending purchases for one-time products.
     */
    private BillingClient client(Context context, SubscriptionListener listener) {
        Log.d(TAG, "Setup client...");

        return BillingClient.newBuilder(context)
                .setListener(
                        onPurchaseUpdated(listener)
                )
                .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .build();
    }

    /**
     * The connection is asynchronous. Everything else in the startup sequence is driven from the
     * state listener built here.
     */
    private void connect(SubscriptionListener listener) {
        BillingClientStateListener billingClientStateListener = onClientConnected(listener);
        Log.d(TAG, "Connecting...");
        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Queries owned items of the subscription type only, and sends the answer to the given
     * callback. The overload below that takes a SubscriptionListener supplies that callback.
     */
    private void askAboutActiveSubscriptions(PurchasesResponseListener purchasesResponseListener) {
        Log.d(TAG, "Asking about active subscriptions...");
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(params, purchasesResponseListener);
    }

    /**
     * Acknowledges the purchase by its token. The response is only logged and is not passed to the
     * listener.
     */
    private void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                billingResult -> Log.d(TAG, "onAcknowledgePurchaseResponse")
        );
    }

    /**
     * Handles purchases delivered after startBuying. With an OK result and a non-null list, the
     * first PURCHASED entry is acknowledged and reported as active, and handling stops. An error
     * code, a null list, or a list holding only pending entries falls through to the final log
     * line.
     */
    private PurchasesUpdatedListener onPurchaseUpdated(SubscriptionListener listener) {
        return (billingResult, purchases) -> {
            Log.d(TAG, "Purchases updated code: " + billingResult.getResponseCode());

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Purchase purchase = firstPurchased(purchases);
                if (purchase != null) {
                    Log.d(TAG, "onPurchasesUpdated purchase: " + purchase);
                    acknowledgePurchase(purchase);

                    listener.subscriptionActive(new SubscriptionPurchase(purchase));
                    return;
                }
            }
            Log.d(TAG, "onPurchasesUpdated purchase. code: " + billingResult.getResponseCode() + " list: " + purchases);
        };
    }

    /**
     * Builds a query for a single subscription product whose id comes from the configuration. The
     * details go to the given listener.
     */
    private void requestAboutProducts(SubscriptionConfiguration configuration, ProductDetailsResponseListener onProductFetchListener) {
        Log.d(TAG, String.format("Asking about subscriptions using configuration (%s)", configuration));

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(configuration.getId())
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
        );

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, onProductFetchListener);
    }

    /**
     * The setup response code is only logged here. The purchases query that follows checks its own
     * result. A lost service is reported through the shared error path.
     */
    private BillingClientStateListener onClientConnected(SubscriptionListener listener) {
        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "Client connected and ready with status: " + billingResult.getDebugMessage() + " message: " + billingResult.getResponseCode());
                askAboutActiveSubscriptions(listener);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No BillingResult exists here, so null is passed and the recorded message reads
                // "Result: null".
                onClientDisconnected(listener, null);
            }
        };
    }

    /**
     * Chooses between the two startup outcomes. A non-OK purchases result is reported as a
     * disconnection. If no entry is PURCHASED (pending ones don't count), the product is fetched.
     * Otherwise the purchase is reported as active.
     */
    private void askAboutActiveSubscriptions(SubscriptionListener listener) {
        Log.d(TAG, "Asking about subscriptions...");

        askAboutActiveSubscriptions((billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                onClientDisconnected(listener, billingResult);
                return;
            }

            boolean anyActive = isAnyActive(purchases);

            Log.d(TAG, "Is there any subscription active: " + anyActive + " and billing result " + billingResult);
            Log.d(TAG, "Purchases: " + purchases);

            if (!anyActive) {
                // The key passed to the remote configuration is the app_language_resources string,
                // read through the label provider.
                SubscriptionConfiguration config = remoteConfig.subscriptionConfiguration(
                        Pracomierz.labelProvider().getString(R.string.app_language_resources));

                requestAboutProducts(
                        config,
                        onProductFetchListener(config, listener)
                );
            } else {
                // isAnyActive has just found a PURCHASED entry, so this value is non-null.
                Purchase purchase = firstPurchased(purchases);
                acknowledgePurchase(purchase);
                listener.subscriptionActive(new SubscriptionPurchase(purchase));
            }
        });
    }

    /**
     * Turns the product query answer into an offer. A non-OK result goes to the disconnection
     * path. An empty list is recorded together with the product id and reported as an error.
     * Otherwise SubscriptionOfferBuilder combines the configuration with the returned details.
     */
    private ProductDetailsResponseListener onProductFetchListener(
            SubscriptionConfiguration configuration,
            SubscriptionListener listener) {

        return (billingResult, productDetailsList) -> {
            Log.d(TAG, "Products received. Size: " + productDetailsList.getProductDetailsList().size() + " with result: " + billingResult);

            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                onClientDisconnected(listener, billingResult);
                return;
            }

            if (productDetailsList.getProductDetailsList().isEmpty()) {
                Pracomierz.crashlytics().recordException(
                        new EmptyProductListException("subscriptionId: " + configuration.getId()
                                + ", Result: (" + billingResult + ")"
                        ));

                listener.onError(Pracomierz.labelProvider().getString(R.string.product_list_is_empty));
                return;
            }
            SubscriptionOffer offer = new SubscriptionOfferBuilder(
                    configuration, productDetailsList.getProductDetailsList()).build();
            listener.subscriptionNotActiveAndAvailableOffer(offer);
        };
    }

    /**
     * True when at least one entry is PURCHASED. An empty list gives false.
     */
    private boolean isAnyActive(List<Purchase> purchases) {
        return firstPurchased(purchases) != null;
    }

    /**
     * Scans the list in order and returns the first entry in the PURCHASED state, or null. For a
     * list of [PENDING, PURCHASED] it returns the second element.
     */
    private static Purchase firstPurchased(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Shared error path for a lost service and for non-OK billing results. It records a
     * BillingServiceDisconnectedException carrying the result, which may be null. It then sends
     * onError the two string resources joined with no separator.
     */
    private static void onClientDisconnected(SubscriptionListener listener, BillingResult result) {
        Pracomierz.crashlytics().recordException(
                new BillingServiceDisconnectedException("Billing Service Disconnected: Result: " + result));

        listener.onError(Pracomierz.labelProvider().getString(R.string.google_services_are_not_ready) +
                Pracomierz.labelProvider().getString(R.string.google_services_reset_description));
        Log.d(TAG, "SERVICE_DISCONNECTED");
    }
}
