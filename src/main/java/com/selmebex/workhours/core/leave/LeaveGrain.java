/*
 * Immutable, builder-made pair of one LocalDate and a Leave.
 */
package com.selmebex.workhours.core.leave;

import lombok.Builder;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder
public class LeaveGrain {

  LocalDate date;

  Leave leave;
}
