/*
 * Describes one report: a date range, an output format and PDF options. The range becomes a
 * millisecond period for data queries and part of the file name, and both uses need from and to to
 * be set, which isCorrect() checks.
 */
package com.selmebex.workhours.core.report;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.time.model.Period;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import lombok.Builder;
import lombok.Value;

@Value
public class ReportRequest {

    private LocalDate from;
    private LocalDate to;
    private ReportType type;
    private PdfPersonalizationData pdfPersonalizationData;

    @Builder
    public ReportRequest(LocalDate from, LocalDate to, ReportType type, PdfPersonalizationData pdfPersonalizationData) {
        this.from = from;
        this.to = to;
        this.type = type;
        // A null options argument becomes the all-sections default, so the getter never yields
        // null.
        this.pdfPersonalizationData = pdfPersonalizationData == null ? PdfPersonalizationData.builder().build() : pdfPersonalizationData;
    }

    public boolean isCorrect() {
        return from != null && to != null;
    }

    public Period period() {
        // Spans both days whole, from midnight of from to 23:59:59.999 of to, in the default time
        // zone.
        return new Period(from.toDate().getTime(), to.toLocalDateTime(new LocalTime(23, 59, 59, 999)).toDate().getTime());
    }

    public String name() {
        String date = LocalDate.now().toString("dd.MM.yy");
        return Pracomierz.labelProvider().getString(R.string.report) + "_"
                + new Period(from, to).toString("dd-MM-yy", "_-_") + "_" +
                date + "." + type.getExtension();
    }
}
