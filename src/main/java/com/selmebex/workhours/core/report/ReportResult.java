/*
 * Carries the format of a finished report back to the caller.
 */
package com.selmebex.workhours.core.report;

import lombok.Value;

@Value
public class ReportResult {
    private final ReportType reportType;

}
