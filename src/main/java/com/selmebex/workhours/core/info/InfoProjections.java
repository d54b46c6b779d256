/*
 * Immutable pair of the time and salary projections that InfoService picks for one employer and
 * period, returned together.
 */
package com.selmebex.workhours.core.info;

import com.selmebex.workhours.core.counters.SalaryProjection;
import com.selmebex.workhours.core.time.model.TimeProjection;

import lombok.ToString;
import lombok.Value;

@Value
@ToString
public class InfoProjections {

    TimeProjection timeProjection;

    SalaryProjection salaryProjection;

}
