/*
 * An immutable holder for the values a PDF report displays, all kept as already formatted strings.
 * Lombok's @Value makes the fields private and final and adds getters, equals, hashCode and
 * toString. @Builder adds a builder for the outer class and for each nested type. The nested types
 * hold the repeated table rows for times and leaves, plus the salary and cash figures.
 */
package com.selmebex.workhours.core.report.pdf;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class PdfData {

    String fileName;

    String generatedDate;
    String periodForReport;
    String totalDuration;
    String overhourDuration;
    String hoursFromLeave;

    List<TimeDetail> timeDetails;
    List<LeavesDetails> leavesDetails;

    SalaryDetails salaryDetails;
    CashSalaryDetails cashSalaryDetails;

    @Value
    @Builder
    @AllArgsConstructor
    public static class TimeDetail {
        String date;
        String in;
        String out;
        String duration;
        String note;
    }

    @Value
    @Builder
    @AllArgsConstructor
    public static class LeavesDetails {
        String from;
        String to;
        String duration;
        String type;
    }

    @Value
    @Builder
    @AllArgsConstructor
    public static class SalaryDetails {
        String wholeSalary;
        String normSalary;
        String overSalary;
        String holidaySalary;
    }

    @Value
    @Builder
    @AllArgsConstructor
    public static class CashSalaryDetails {
        String additional;
        String advance;
    }

}
