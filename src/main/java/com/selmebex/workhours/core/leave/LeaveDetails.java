/*
 * Mutable pair of a leave type and an amount that increase adds to.
 */
package com.selmebex.workhours.core.leave;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LeaveDetails {

    Leave.Type type;
    int amount;

    public void increase(int i) {
        this.amount = amount + i;
    }
}
