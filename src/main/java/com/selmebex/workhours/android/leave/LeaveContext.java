/*
 * Immutable pair of a leave and a date, created through Lombok's builder or as an empty instance.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.core.leave.Leave;

import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class LeaveContext {

    Leave leave;
    LocalDate contextDate;

    /**
     * Both fields are null. LeavePresenter stores this before opening the dialog to add a new
     * leave.
     */
    public static LeaveContext empty() {
        return new LeaveContext(null, null);
    }
}
