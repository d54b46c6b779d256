/*
 * A fixed set of events, each carrying the topic string that Subject matches subscribers by; an
 * event whose string equals another's would reach the same subscribers.
 */
package com.selmebex.workhours.core.update;

public enum Events implements Event {
    UPDATE("update"),
    AD_DISPLAYED("ad_displayed"),
    DISPLAY_SUBSCRIPTION_POPUP("display_sub_popup"),
    APP_RUN("app_run")
    ;
    private final String topic;

    Events(final String topic) {
        this.topic = topic;
    }

    @Override
    public String getTopic() {
        return topic;
    }
}
