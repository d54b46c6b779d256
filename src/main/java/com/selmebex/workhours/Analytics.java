/*
 * Every method logs one named Firebase Analytics event with the current wall-clock time in
 * milliseconds under "DATE", through the instance that Pracomierz.onCreate stores, so any call
 * before that setup finds a null instance and throws NullPointerException.
 */
package com.selmebex.workhours;

import android.os.Bundle;

public class Analytics {
    public static void onLogButtonUsed() {
        Bundle event = new Bundle();
        event.putLong("DATE", System.currentTimeMillis());
        Pracomierz.analytics().logEvent("LOG_BUTTON_USED", event);
    }

    public static void onAddLogButtonUsed() {
        Bundle event = new Bundle();
        event.putLong("DATE", System.currentTimeMillis());
        Pracomierz.analytics().logEvent("ADD_LOG_BUTTON_USED", event);
    }

    public static void onConfigSpit(String uuid) {
        Bundle event = new Bundle();
        event.putLong("DATE", System.currentTimeMillis());
        event.putString("uuid", uuid);
        // The caller's uuid travels as an extra string parameter next to the timestamp.
        Pracomierz.analytics().logEvent("CONFIG_SPLIT", event);
    }

    public static void onEditLogButtonUsed() {
        Bundle event = new Bundle();
        event.putLong("DATE", System.currentTimeMillis());
        Pracomierz.analytics().logEvent("EDIT_LOG_BUTTON_USED", event);
    }

}
