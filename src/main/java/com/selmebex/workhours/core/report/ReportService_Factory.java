/*
 * Builds ReportService for Dagger from three providers: create() stores them, and each get() asks
 * every provider for an instance and passes the results to newInstance(), which calls the
 * constructor directly.
 */
package com.selmebex.workhours.core.report;

import com.selmebex.workhours.android.report.PdfCreatorService;
import com.selmebex.workhours.core.report.csv.CSVReportServiceCreator;
import com.selmebex.workhours.core.report.pdf.PdfDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportService_Factory implements Factory<ReportService> {
  private final Provider<PdfCreatorService> pdfCreatorServiceProvider;

  private final Provider<PdfDataService> pdfDataServiceProvider;

  private final Provider<CSVReportServiceCreator> csvProvider;

  /**
   * Private, so instances come only through create().
   */
  private ReportService_Factory(
      Provider<PdfCreatorService> pdfCreatorServiceProvider,
      Provider<PdfDataService> pdfDataServiceProvider,
      Provider<CSVReportServiceCreator> csvProvider) {
    this.pdfCreatorServiceProvider = pdfCreatorServiceProvider;
    this.pdfDataServiceProvider = pdfDataServiceProvider;
    this.csvProvider = csvProvider;
  }

  /**
   * Each call builds a new ReportService; whether the three dependencies are shared across calls
   * depends on what the providers return.
   */
  @Override
  public ReportService get() {
    return newInstance(
        pdfCreatorServiceProvider.get(), pdfDataServiceProvider.get(), csvProvider.get());
  }

  public static ReportService_Factory create(
      Provider<PdfCreatorService> pdfCreatorServiceProvider,
      Provider<PdfDataService> pdfDataServiceProvider,
      Provider<CSVReportServiceCreator> csvProvider) {
    return new ReportService_Factory(pdfCreatorServiceProvider, pdfDataServiceProvider, csvProvider);
  }

  /**
   * Lets callers build the service from dependencies they already hold, without going through
   * providers.
   */
  public static ReportService newInstance(PdfCreatorService pdfCreatorService,
      PdfDataService pdfDataService, CSVReportServiceCreator csv) {
    return new ReportService(pdfCreatorService, pdfDataService, csv);
  }
}
