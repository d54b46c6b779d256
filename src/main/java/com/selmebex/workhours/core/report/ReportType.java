/*
 * Lists the supported report formats with each one's MIME type and file extension, the latter used
 * in report file names.
 */
package com.selmebex.workhours.core.report;

import lombok.Getter;

public enum ReportType {

    PDF("application/pdf", "pdf"), CSV("text/csv", "csv");

    @Getter
    private String mime;
    @Getter
    private String extension;

    ReportType(String mime, String extension) {
        this.mime = mime;
        this.extension = extension;
    }
}
