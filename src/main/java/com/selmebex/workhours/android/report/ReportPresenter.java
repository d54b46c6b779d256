/*
 * Holds the state of the report form and drives ReportActivity. A single ReportRequest builder is
 * seeded with the current period in init, updated by date picks and by confirmation, and built
 * again once the save location is known. onCreate must run before any other call, because it sets
 * the view and creates the builder. Confirmation checks the date range and asks the view for a
 * document URI; onUriFound then writes the report to the given stream and reports the outcome
 * through dialogs.
 */
package com.selmebex.workhours.android.report;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.widget.DatePicker;

import com.itextpdf.text.DocumentException;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.report.PdfPersonalizationData;
import com.selmebex.workhours.core.report.ReportRequest;
import com.selmebex.workhours.core.report.ReportResult;
import com.selmebex.workhours.core.report.ReportService;
import com.selmebex.workhours.core.report.ReportType;
import com.selmebex.workhours.core.time.model.Period;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;

import org.joda.time.LocalDate;

class ReportPresenter implements DatePickerDialog.OnDateSetListener {
    private ReportActivity view;

    private final PeriodProvider provider;
    private final ReportService reportService;
    private final PremiumService premiumService;
    private final EmployerContext employerContext;

    private ReportRequest.ReportRequestBuilder builder;
    /**
     * Records which date field the next onDateSet updates; it is set by onFromDateClicked or
     * onToDateClicked.
     */
    private Option option;

    @Inject
    ReportPresenter(PeriodProvider provider, ReportService reportService, PremiumService premiumService, EmployerContext employerContext) {
        this.provider = provider;
        this.reportService = reportService;
        this.premiumService = premiumService;
        this.employerContext = employerContext;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Android date pickers count months from 0 while Joda counts from 1, so a picked month 0
        // becomes month 1.
        LocalDate time = new LocalDate(year, month + 1, dayOfMonth);
        // While option is still null, the else branch treats the picked date as the end date.
        if (option == Option.FROM) {
            builder.from(time);
            this.view.setFromTitle(time.toString("dd.MM.yy"));
        } else {
            builder.to(time);
            this.view.setToTitle(time.toString("dd.MM.yy"));
        }
    }

    void onCreate(ReportActivity view) {
        this.view = view;
        this.init();
    }

    void onConfirmClicked(int resId, PdfPersonalizationData pdfPersonalizationData) {
        // The builder keeps the type and personalization set here, so the later build in
        // onUriFound produces the same request.
        premiumService.perform(() -> {
            ReportRequest request = builder
                    .pdfPersonalizationData(pdfPersonalizationData)
                    .type(resolveType(resId)).build();
            try {
                validate(request);
                this.view.uriRequest(request.name(), request.getType().getMime());
            } catch (Exception e) {
                this.view.showDialog(Pracomierz.labelProvider().getString(R.string.wrong_data), e.getMessage());
            }
        });
    }

    void onUriFound(Uri uri, OutputStream os) {
        ReportRequest request = builder.build();
        try {
            // The period passed here is fetched fresh from the provider and is separate from the
            // dates stored in the request.
            ReportResult result = reportService.createReport(employerContext.getEmployerId(), request, this.provider.provide(), os);
            this.view.showActionDialog(uri, result.getReportType().getMime());
        } catch (DocumentException e) {
            this.view.showDialog(Pracomierz.labelProvider().getString(R.string.error),
                    Pracomierz.labelProvider().getString(R.string.unexpected_error_in_report_generation));
        } catch (FileNotFoundException e) {
            this.view.showDialog(Pracomierz.labelProvider().getString(R.string.error),
                    Pracomierz.labelProvider().getString(R.string.erron_on_pdf_check_permissions));
        } catch (IOException e) {
            this.view.showDialog(Pracomierz.labelProvider().getString(R.string.error),
                    Pracomierz.labelProvider().getString(R.string.error_on_report_check_permissions));
        }
    }

    void onFromDateClicked() {
        option = Option.FROM;
        // The picker opens at the period's dates, not at a date picked earlier for this field.
        view.showDatePicker(provider.provide().fromLocalDate());
    }

    void onToDateClicked() {
        option = Option.TO;
        view.showDatePicker(provider.provide().toLocalDate());
    }


    private void init() {
        // Seeding from and to with the current period lets the user confirm without picking any
        // dates.
        builder = ReportRequest.builder();
        Period period = provider.provide();
        LocalDate fromDate = period.fromLocalDate();
        LocalDate toDate = period.toLocalDate();
        view.setFromTitle(fromDate.toString("dd.MM.yy"));
        view.setToTitle(toDate.toString("dd.MM.yy"));
        builder.from(fromDate).to(toDate);
    }

    private void validate(ReportRequest request) throws Exception {
        // Equal dates pass; only a start date after the end date is rejected.
        if (request.getFrom().isAfter(request.getTo())) {
            throw new Exception("Data poczatku okresu nie powinna by\u0107 p\u00f3zniejsza ni\u017c jego zako\u0144czenia");
        }
    }

    private ReportType resolveType(int resId) {
        // Every id other than the PDF button, including no selection, maps to CSV.
        if (resId == R.id.rbPdf) {
            return ReportType.PDF;
        } else {
            return ReportType.CSV;
        }
    }

    enum Option {
        FROM, TO
    }
}
