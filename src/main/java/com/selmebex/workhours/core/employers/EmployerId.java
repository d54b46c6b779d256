package com.selmebex.workhours.core.employers;

import lombok.Value;

@Value
public class EmployerId {

    long id;

    public static EmployerId of(long id) {
        return new EmployerId(id);
    }

    /**
     * False for null, so a context without an employer matches no id.
     */
    public boolean is(EmployerId other) {
        return other != null && id == other.id;
    }
}
