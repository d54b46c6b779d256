/*
 * Runs a task at most once per key across app launches by storing a true flag under that key in
 * the default shared preferences.
 */
package com.selmebex.workhours.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;

public class OnceRunner {

    private final SharedPreferences preferences;

    @Inject
    public OnceRunner(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void run(String key, Runnable runnable) {
        if (!preferences.getBoolean(key, false)) {
            // The flag is written only after the task returns, so a task that throws runs again on
            // the next call.
            runnable.run();
            preferences.edit().putBoolean(key, true).apply();
        }
    }
}
