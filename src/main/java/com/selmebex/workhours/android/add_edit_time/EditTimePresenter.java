/*
 * Drives the add/edit time dialog. It builds a LogBuilder either from scratch, for the current
 * employer and day on the DataBus, or from an existing log on the DataBus, then feeds picked
 * dates, times and salary into it. The shared onDateSet and onTimeSet callbacks use kindDate and
 * kindTime, set when a picker is opened, to decide whether a value is the start or the end. Commit
 * and delete persist the change, show an ad, send a data-changed notice and close the dialog.
 */
package com.selmebex.workhours.android.add_edit_time;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.dialogs.YesNoDialog;
import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.log.BadTimeException;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogBuilder;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.salary.SalaryService;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class EditTimePresenter implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener{

    private final AdService adService;
    private final LogService logService;
    private final DataBus dataBus;
    private final SalaryService salaryService;
    private final Formatter formatter;
    private final EmployerContext employerContext;
    private final LabelProvider labelProvider;

    /**
     * Created in onAttachedToWindow, so the click handlers need the dialog to have been attached
     * first.
     */
    private LogBuilder logBuilder;
    /**
     * Records which field opened the time picker; while it is still null, onTimeSet does nothing.
     */
    private Log.Kind kindTime;
    private Log.Kind kindDate;
    private EditTimeDialog view;
    private AdDisplayer adDisplayer;

    @Inject
    public EditTimePresenter(AdService adService, LogService logService, DataBus dataBus, SalaryService salaryService, Formatter formatter, EmployerContext employerContext, LabelProvider labelProvider) {
        this.adService = adService;
        this.logService = logService;
        this.dataBus = dataBus;
        this.salaryService = salaryService;
        this.formatter = formatter;
        this.employerContext = employerContext;
        this.labelProvider = labelProvider;
    }

    public void onCreate(EditTimeDialog editTimeDialog) {

        // The view has to be stored before setupStages, which calls back into it.
        this.view = editTimeDialog;

        setupStages();
        adDisplayer = adService.adDisplayer();
    }

    public void onAttachedToWindow() {
        Day day = dataBus.getDay();
        Log log = dataBus.getLog();

        // With no log on the DataBus the dialog adds a new entry: it starts from the current
        // employer, the day's date if a day is set, and that employer's default salary, and the
        // delete button is hidden.
        if (log == null) {
            EmployerId employerId = employerContext.getEmployerId();
            logBuilder = new LogBuilder(employerId, day != null ? day.getDate() : null);

            if (day != null) {
                view.setDateIn(day.getDate());
                view.setDateOut(day.getDate());
            }

            EmployerSalary employerSalary = salaryService.employerDefaultSalary(employerId);
            logBuilder.salary(employerSalary.getSalary());
            view.hideDeleteButton();

            resolveSalaryTitle(employerSalary);
            return;
        }

        // When editing, the builder starts from the existing log and its salary title is looked up
        // by the log's salary id.
        logBuilder = new LogBuilder(log);

        LocalDateTime timeIn = log.getInLocalDateTime();
        LocalDateTime timeOut = log.getOutLocalDateTime();
        // An open log with no end time shows its start date in the date-out field.
        timeOut = timeOut != null ? timeOut : timeIn;

        view.setDateIn(timeIn.toLocalDate());
        view.setDateOut(timeOut.toLocalDate());
        view.setInTimeText(log.inString());
        view.setOutTimeText(log.outString());
        view.showDeleteButton();

        resolveSalaryTitle(salaryService.employerSalaryBySalaryId(logBuilder.salary().getId()));
    }

    public void onDetachFromWindow() {
        view.clearEditText();
    }

    public void onStop() {
        // Clearing the shared log means the next attach, unless a caller sets a log again, starts
        // a new entry.
        dataBus.setLog(null);
    }

    public void onInEditClick() {
        kindTime = Log.Kind.IN;
        LocalTime timeIn = logBuilder.getTimeIn();
        if (timeIn == null) {
            timeIn = LocalTime.now();
        }
        view.showTimePicker(timeIn.getHourOfDay(), timeIn.getMinuteOfHour());
    }

    public void onOutEditClick() {
        kindTime = Log.Kind.OUT;
        LocalTime timeOut = logBuilder.getTimeOut();

        if (timeOut == null) {
            timeOut = LocalTime.now();
        }

        view.showTimePicker(timeOut.getHourOfDay(), timeOut.getMinuteOfHour());
    }

    public void onDateInPickClicked() {
        kindDate = Log.Kind.IN;

        LocalDate date = logBuilder.getDateIn();
        // With no date chosen yet, the DataBus day is used.
        if (date == null) date = dataBus.getDay().getDate();

        view.showDatePicker(date);
    }

    public void deleteLog(Log log) {
        logService.delete(log);

        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    public void onDateOutPickClicked() {
        kindDate = Log.Kind.OUT;

        LocalDate date = logBuilder.getDateOut();
        if (date == null) date = dataBus.getDay().getDate();

        view.showDatePicker(date);
    }

    @Override
    public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int day) {
        // The framework date picker counts months from zero, so month 0 becomes January (1) here.
        LocalDate localDate = new LocalDate(year, month + 1, day);

        if (kindDate == Log.Kind.IN) {
            logBuilder.inDate(localDate);
            view.setDateIn(localDate);
        }

        if (kindDate == Log.Kind.OUT) {
            logBuilder.outDate(localDate);
            view.setDateOut(localDate);
        }
    }

    @Override
    public void onTimeSet(android.widget.TimePicker timePicker, int hour, int minute) {
        // The TimeCalendar is used only to format the displayed text; the builder receives a
        // LocalTime built from the same hour and minute.
        TimeCalendar time = TimeCalendar.current();
        time.setTime(hour, minute);

        if (kindTime == Log.Kind.IN) {
            logBuilder.in(new LocalTime(hour, minute));
            view.setInTimeText(time.timeToString());
            return;
        }

        if (kindTime == Log.Kind.OUT) {
            logBuilder.out(new LocalTime(hour, minute));
            view.setOutTimeText(time.timeToString());
        }
    }

    public void onSalaryChooseClicked() {
        List<EmployerSalary> employerSalaries = salaryService.employerSalariesById(employerContext.getEmployerId());
        view.showSalaryPicker(employerSalaries);
    }

    private void resolveSalaryTitle(EmployerSalary employerSalary) {
        // The title reads name, then in parentheses the formatted day value, a slash and the
        // salary-type label.
        view.setSalaryTitle(employerSalary.getSalary().getName() + " (" + String.format("%s/%s",
                formatter.formatSalary(Double.valueOf(employerSalary.getSalary().getDay())),
                Pracomierz.labelProvider().getString(Pracomierz.labelProvider().resolveSalaryTypeLabel(employerSalary.getSalary().getSalaryType()))) + ")");
    }

    public void onCommitClick() {
        onCommitAction();
    }

    private void setupStages() {
        view.setupStagePicker();
    }

    private void onCommitAction() {
        try {
            // If the builder's times are rejected with BadTimeException, the message is shown as a
            // toast and the dialog stays open with its input; the ad, notice and dismiss run only
            // when the save succeeds.
            logService.createOrUpdate(logBuilder);
            adDisplayer.show(view.getActivity());

            Pracomierz.modelChangedNotifier().onDataChanged(this);

            view.hideEditDialog();
        } catch (BadTimeException e) {
            view.showToast(e.getMessage());
        }
    }

    public void onSalaryChosen(EmployerSalary employerSalary) {
        resolveSalaryTitle(employerSalary);
        logBuilder.salary(employerSalary.getSalary());
    }

    public void openEmployerDetails() {
        // The current employer id is placed on the DataBus before the view starts the employer
        // details screen.
        dataBus.setEmployer(employerContext.getEmployerId());
        view.openEmployerDetails();
    }

    public void onDeleteLogClicked() {
        // Runs only after the user confirms: it deletes the log held on the DataBus, which also
        // sends the data-changed notice, then clears that log, shows an ad and dismisses the
        // dialog.
        YesNoDialog.show(view.getActivity(),
                Pracomierz.labelProvider().getString(R.string.are_u_sure_to_delete),
                () ->{
                    deleteLog(dataBus.getLog());
                    dataBus.setLog(null);

                    adDisplayer.show(view.getActivity());
                    view.dismiss();
                });
    }
}
