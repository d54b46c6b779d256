/*
 * Gives each event a string topic, which Subject uses as the key for its observers.
 */
package com.selmebex.workhours.core.update;

public interface Event {
    String getTopic();
}
