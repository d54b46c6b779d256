/*
 * Wraps a list of LeaveDetails behind a final field; Lombok generates equals, hashCode and
 * toString from that list.
 */
package com.selmebex.workhours.core.leave;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class LeavesAmountDetail {

    private final List<LeaveDetails> details;

    public LeavesAmountDetail(List<LeaveDetails> details) {
        this.details = details;
    }

    public List<LeaveDetails> getDetails() {
        return details;
    }
}
