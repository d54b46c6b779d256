/*
 * Pairs two SalaryProjection values, normal and subtracted, exposed through generated getters and
 * built by builder or constructor.
 */
package com.selmebex.workhours.core.counters;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class SalaryDataProjectionBundle {
    private SalaryProjection normal;
    private SalaryProjection subtracted;
}
