package com.selmebex.workhours.android.common;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.selmebex.workhours.Pracomierz;

/**
 * Simple AppCompatActivity that share context via global service (used by components that are not using standard dagger injection)
 */
public abstract class ShareableContextActivity extends AppCompatActivity {

    private static final String TAG = "ShareableContext";

    protected ActualContext actualContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, because onStart and onPause both use it.
        actualContext = Pracomierz.baseComponent().actualContext();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, this.toString());
        // Set on every onStart and onResume and cleared on onPause, so ActualContext is null
        // whenever this activity is paused, even while it is still visible.
        actualContext.setContext(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        actualContext.setContext(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        actualContext.setContext(null);
    }
}
