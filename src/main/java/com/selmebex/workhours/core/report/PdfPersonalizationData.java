/*
 * Flags for the optional sections of a PDF report.
 */
package com.selmebex.workhours.core.report;

import lombok.Builder;
import lombok.Data;

@Data
public class PdfPersonalizationData {
    private boolean notes;
    private boolean salary;
    private boolean leave;

    /**
     * A flag left unset in the builder arrives as null and becomes true, so
     * builder().salary(false).build() keeps notes and leave on.
     */
    @Builder
    public PdfPersonalizationData(Boolean notes, Boolean salary, Boolean leave) {
        this.notes = notes == null ? true : notes;
        this.salary = salary == null ? true : salary;
        this.leave = leave == null ? true : leave;
    }
}
