/*
 * Wires a click listener that disables the view, runs the callback, then re-enables the view after
 * a delay, so repeated taps inside that window are ignored.
 */
package com.selmebex.workhours.android.utils;

import android.view.View;

public class ExactlyOnceClick {
    private static final long DEFAULT_DELAY = 1000;

    private ExactlyOnceClick() {
    }

    public static void sureOneClick(View clickableView, Runnable clickCallback) {
        sureOneClick(clickableView, clickCallback, DEFAULT_DELAY);
    }

    public static void sureOneClick(View clickableView, Runnable clickCallback, long delay) {
        clickableView.setOnClickListener(v -> {
            clickableView.setEnabled(false);
            clickCallback.run();
            // The delay starts only after the callback returns, so with the default of 1000 ms a
            // slow callback still leaves the view off for a full second afterwards.
            clickableView.postDelayed(() -> clickableView.setEnabled(true), delay);
        });
    }
}
