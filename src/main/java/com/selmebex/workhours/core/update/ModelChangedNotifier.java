/*
 * Spreads a data change: onDataChanged reloads preferences, refreshes the display time, then calls
 * every observer subscribed to UPDATE through the shared Subject.
 */
package com.selmebex.workhours.core.update;

import android.util.Log;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.context.DisplayTime;

import javax.inject.Inject;

public class ModelChangedNotifier {

    private final Preferences preferences;
    private final DisplayTime displayTime;
    private final Subject subject;

    @Inject
    public ModelChangedNotifier(final Preferences preferences,
                                final DisplayTime displayTime,
                                final Subject subject) {
        this.preferences = preferences;
        this.displayTime = displayTime;
        this.subject = subject;
    }

    /**
     * o is only logged, via toString(), so it must not be null; both refreshes finish before any
     * observer runs.
     */
    public void onDataChanged(Object o) {
        Log.d("ModelUpdater", "caller " + o.toString());
        preferences.updatePreferences();
        displayTime.refresh();
        subject.informObservers(Events.UPDATE);
    }
}
