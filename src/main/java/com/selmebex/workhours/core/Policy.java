/*
 * Chain of yes/no checks: isAllowed is true only when this agreement and every later policy's
 * agreement hold, and && stops at the first refusal.
 */
package com.selmebex.workhours.core;

public abstract class Policy {
    protected static final String TAG = "AdPolicy";

    private Policy nextPolicy;

    public Policy(Policy nextPolicy) {
        super();
        this.nextPolicy = nextPolicy;
    }

    public Policy() {
    }

    public final boolean isAllowed() {
        if (nextPolicy != null) {
            return agreement() && nextPolicy.isAllowed();
        }

        return agreement();
    }

    protected abstract boolean agreement();

}
