/*
 * Writes a report for one employer to a caller-supplied stream, choosing the PDF or CSV path from
 * the request's type. The PDF path first gathers data for the request period and the full-time
 * period, then renders it with the request's section options; the CSV path writes straight from
 * the request period.
 */
package com.selmebex.workhours.core.report;

import com.itextpdf.text.DocumentException;
import com.selmebex.workhours.android.report.PdfCreatorService;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.report.csv.CSVReportServiceCreator;
import com.selmebex.workhours.core.report.pdf.PdfData;
import com.selmebex.workhours.core.report.pdf.PdfDataService;
import com.selmebex.workhours.core.time.model.Period;

import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;

public class ReportService {

    private final PdfCreatorService pdfCreatorService;
    private final PdfDataService pdfDataService;
    private final CSVReportServiceCreator csv;

    @Inject
    public ReportService(PdfCreatorService pdfCreatorService, PdfDataService pdfDataService, CSVReportServiceCreator csv) {
        this.pdfCreatorService = pdfCreatorService;
        this.pdfDataService = pdfDataService;
        this.csv = csv;
    }

    public ReportResult createReport(EmployerId employerId, ReportRequest reportRequest, Period fullTime, OutputStream outputStream) throws DocumentException, IOException {
        // Any type other than PDF, null included, takes the CSV path.
        if (ReportType.PDF.equals(reportRequest.getType())) {
            PdfData pdfData = pdfDataService.generateData(employerId, reportRequest.period(), fullTime);
            pdfCreatorService.createPdf(pdfData, reportRequest.getPdfPersonalizationData(), outputStream);
        } else {
            csv.createReport(employerId, reportRequest.period(), outputStream);
        }
        // The stream is closed here after a successful write, so callers must not write to it
        // afterwards.
        outputStream.close();
        return new ReportResult(reportRequest.getType());
    }
}
