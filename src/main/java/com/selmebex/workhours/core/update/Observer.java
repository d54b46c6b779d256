/*
 * Callback that Subject runs for a subscribed topic; it receives no argument naming the topic.
 */
package com.selmebex.workhours.core.update;

public interface Observer {

    void onEvent();

}
