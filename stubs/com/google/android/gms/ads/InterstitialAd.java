// Stand-in for the ads SDK's interstitial (no ad server here): a load ends on the main thread; shown, it is a plain
// placeholder dialog with the word "Reklama" that the user closes, and closing it calls the listener's onAdClosed.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loading;
    private boolean loaded;
    private AdListener adListener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || MobileAds.resumed == null) return;
        loaded = false;
        new AlertDialog.Builder(MobileAds.resumed)
                .setMessage("Reklama")
                .setPositiveButton("Zamknij", null)
                .setOnDismissListener(dialog -> adListener.onAdClosed())
                .show();
    }
}
