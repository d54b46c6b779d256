/*
 * Injectable holder for one Context that others set and read at runtime; it is null until
 * setContext is called and can be set back to null.
 */
package com.selmebex.workhours.android.common;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;

public class ActualContext {

    private Context context;

    @Inject
    public ActualContext() {}

    public void setContext(Context context) {
        // Logs every change, including a change to null.
        Log.d("ACTUAL_CONTEXT", "Context RETRIEVE to " + context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
