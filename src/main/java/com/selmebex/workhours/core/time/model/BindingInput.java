/*
 * Carries a Period together with either a Log or a Leave. The two static factories are the only
 * way to build one, and each factory leaves the other slot null.
 */
package com.selmebex.workhours.core.time.model;

import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;

public class BindingInput {
    Period period;
    Log log;
    Leave leave;

    private BindingInput(Period period, Log log, Leave leave) {
        this.period = period;
        this.log = log;
        this.leave = leave;
    }

    public Period getPeriod() {
        return period;
    }

    public Log getLog() {
        return log;
    }

    public Leave getLeave() {
        return leave;
    }

    public static BindingInput instance(Period period, Leave leave) {
        return new BindingInput(period, null, leave);
    }

    public static BindingInput instance(Period period, Log log) {
        return new BindingInput(period, log, null);
    }

    /**
     * True for inputs built by the Log factory, because that factory passes null for leave; a null
     * Leave given to the Leave factory also reads as true.
     */
    public boolean isNotALeave() {
        return leave == null;
    }
}
