/*
 * Records when the app stopped and reports whether more than five minutes have passed since then.
 */
package com.selmebex.workhours.android.main;

import javax.inject.Inject;

public class InactivityWatcher {

    /**
     * 1000 * 60 * 5 = 300000 milliseconds.
     */
    public static final long MINUTES_5 = 1000 * 60 * 5;

    private long onStopTimestamp;

    @Inject
    public InactivityWatcher() {}

    public void onStop() {
        onStopTimestamp = System.currentTimeMillis();
    }

    public boolean isMoreThan5Min() {
        // Before any onStop the timestamp is 0, so this returns true.
        return System.currentTimeMillis() > (this.onStopTimestamp + MINUTES_5);
    }
}
