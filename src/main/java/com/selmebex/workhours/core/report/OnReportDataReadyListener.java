/*
 * Callback that receives the chosen report period together with its report options.
 */
package com.selmebex.workhours.core.report;

public interface OnReportDataReadyListener {
    void onPeriodChosen(ReportRequest reportRequest);
}
