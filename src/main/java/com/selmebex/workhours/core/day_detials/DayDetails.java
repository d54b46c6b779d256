/*
 * Lombok's @Value makes this an immutable per-day record with getters, and @Builder supplies the
 * builder DayDetailsService uses to fill the day, its logs, an optional leave and note, and the
 * flags derived from them.
 */
package com.selmebex.workhours.core.day_detials;

import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.note.Note;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class DayDetails {
    private Day day;
    private List<Log> logs;
    private Leave leave;
    private boolean isLeaveDay;
    private String leaveType;
    private Note note;
    private boolean hasNote;
    private boolean isContainsWrongLogs;
    private boolean isTakenToCount;
}
