/*
 * Injectable class whose constructor only writes a debug log entry.
 */
package com.selmebex.workhours.core.update;

import android.util.Log;

import javax.inject.Inject;

public class SomeObserver {

    @Inject
    public SomeObserver() {
        Log.d("", "");
    }
}
