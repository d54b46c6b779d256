/*
 * Routes events to observers by topic string. subscribe files an observer under an event's topic,
 * informObservers runs each observer filed there, and unsubscribe drops an observer from every
 * topic.
 */
package com.selmebex.workhours.core.update;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Subject {

    static final String TAG = "Subject";
    /**
     * Keyed by topic string, so events with equal topics share one set; sets emptied by
     * unsubscribe remain in the map.
     */
    private final Map<String, Set<Observer>> topicObservers = new HashMap<>();

    public void subscribe(final Event topic, final Observer observer) {
        Log.d(TAG, "Subscribe " + observer.toString());
        Set<Observer> observers = topicObservers.get(topic.getTopic());
        // Because each topic holds a set, a repeat subscription of the same observer to one topic
        // is a no-op.
        if (observers == null) {
            Set<Observer> newObserver = new HashSet<>();
            newObserver.add(observer);
            topicObservers.put(topic.getTopic(), newObserver);
        } else {
            observers.add(observer);
        }
    }

    public void unsubscribe(Observer observer) {
        Log.d(TAG, "Ubsubscribe " + observer.toString());
        // Every topic is scanned, as an observer's topics are not recorded.
        for (Map.Entry<String, Set<Observer>> entry : topicObservers.entrySet()) {
            Log.d(TAG, String.format("Unsubscribe  %s: %s", observer, entry.getValue().remove(observer)));
        }
    }

    public void informObservers(final Event topic) {
        Set<Observer> observers = topicObservers.get(topic.getTopic());
        if (observers != null) {
            // Order follows HashSet iteration; onEvent must not change this topic's set, or the
            // iterator throws.
            for (Observer observer : observers) {
                Log.d(TAG, String.format("Inform observer %s about %%s%s", observer.toString(), topic.getTopic()));
                observer.onEvent();
            }
        }
    }
}
