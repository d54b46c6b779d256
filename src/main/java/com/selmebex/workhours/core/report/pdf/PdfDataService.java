/*
 * Gathers an employer's work logs, leaves, notes, cash entries and computed time and salary totals
 * for a period, and turns them into the formatted strings of a PdfData report. generateData is the
 * single entry point: it loads the employer, logs and leaves once, hands them to the time and
 * salary counters, then fills the builder through helper methods. The logs grouped by day feed
 * both the time counter and the per-day detail rows, so both views cover the same data. The same
 * norm-type rule picks the projection for salary and for durations, so the two parts of the report
 * stay consistent.
 */
package com.selmebex.workhours.core.report.pdf;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.SalaryDataProjectionBundle;
import com.selmebex.workhours.core.counters.SalaryProjection;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.note.Note;
import com.selmebex.workhours.core.note.NoteService;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.TimeProjection;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Data;

import org.joda.time.LocalDate;

/**
 * Holds no state besides its injected collaborators, so one instance can serve any number of
 * report requests.
 */
public class PdfDataService {
    private final LogService logService;
    private final LeaveService leaveService;
    private final TimeCounter timeCounter;
    private final SalaryCounter salaryCounter;
    private final NoteService noteService;
    private final Formatter formatter;
    private final CashService cashService;
    private final EmployersRepository employersRepository;

    @Inject
    public PdfDataService(final LogService logService, final LeaveService leaveService, final TimeCounter timeCounter, final SalaryCounter salaryCounter, final NoteService noteService, final Formatter formatter, final CashService cashService, final EmployersRepository employersRepository) {
        this.logService = logService;
        this.leaveService = leaveService;
        this.timeCounter = timeCounter;
        this.salaryCounter = salaryCounter;
        this.noteService = noteService;
        this.formatter = formatter;
        this.cashService = cashService;
        this.employersRepository = employersRepository;
    }

    /**
     * The period selects logs, leaves, notes and cash, while salaryPeriod is passed only to the
     * salary counter.
     */
    public PdfData generateData(final EmployerId id, final Period period, final Period salaryPeriod) {
        final var employer = employersRepository.findById(id.getId());
        // Computed once so the file name and the printed generation date always show the same day,
        // e.g. "05.03.24".
        final var currentDate = LocalDate.now().toString("dd.MM.yy");
        final var logs4Period = logService.getLogs4Period(id, period);
        final var dayDateMap = Logs.mapLogsByDayDate(logs4Period);
        final var leavesData = leaveService.getLeaves4Period(period, id);

        final TimeSheetBundle workPeriodValues = timeCounter.bundle(employer, period, dayDateMap, leavesData);
        final SalaryDataProjectionBundle salaryBundle = salaryCounter.salaryDataProjection(id, period, salaryPeriod, workPeriodValues);
        final SalaryProjection salary;
        // For EVERY_WORKED_DAY the employer flag decides between the subtracted and normal
        // projection; any other norm type always uses the subtracted one. appendDurations repeats
        // this rule and must be changed together with it.
        if (NormType.EVERY_WORKED_DAY.equals(employer.getNormType())) {
            salary = employer.isSubtractUnderHoursFromOverHours() ? salaryBundle.getSubtracted() : salaryBundle.getNormal();
        } else {
            salary = salaryBundle.getSubtracted();
        }
        PdfData.PdfDataBuilder pdfDataBuilder = PdfData.builder();
        appendSalary(pdfDataBuilder, salary);
        // The file name joins the report label, the period rendered with the dd-MM-yy pattern and
        // the "to" label padded by spaces, an underscore, and the current date.
        pdfDataBuilder
                .fileName(Pracomierz.labelProvider().getString(R.string.report)
                        + period.toString("dd-MM-yy", String.format(" %s ", Pracomierz.labelProvider().getString(R.string.to)))
                        + "_"
                        + currentDate)
                .generatedDate(currentDate)
                .periodForReport(period.toString("dd.MM.yyyy"))
                .timeDetails(createTimeDetails(period, dayDateMap, id))
                .leavesDetails(createLeaveDetails(leavesData))
                .cashSalaryDetails(createCashSalaryDetails(period, id));

        appendDurations(pdfDataBuilder, workPeriodValues, employer);
        return pdfDataBuilder.build();
    }

    /**
     * Sums cash amounts by type; entries of any other type are ignored, and an empty list yields
     * both totals as formatted zero.
     */
    private PdfData.CashSalaryDetails createCashSalaryDetails(final Period period, final EmployerId id) {
        final var allCash = cashService.getAllCash(period, id);
        double additional = 0d;
        double advanced = 0d;
        for (Cash a : allCash) {
            if (Cash.CashType.ADDITIONAL.equals(a.getType())) {
                additional += a.getAmount();
            } else if (Cash.CashType.ADVANCED.equals(a.getType())) {
                advanced += a.getAmount();
            }
        }

        return PdfData.CashSalaryDetails.builder().
                additional(formatter.formatSalary(additional)).
                advance(formatter.formatSalary(advanced)).
                build();
    }

    /**
     * Picks the time projection with the same rule generateData uses for salary, so hours and pay
     * describe the same variant.
     */
    private void appendDurations(final PdfData.PdfDataBuilder pdfDataBuilder, final TimeSheetBundle workPeriodValues, final Employer employer) {
        final TimeProjection value;
        if (NormType.EVERY_WORKED_DAY.equals(employer.getNormType())) {
            value = employer.isSubtractUnderHoursFromOverHours() ? workPeriodValues.subtracted().projection() : workPeriodValues.normal().projection();
        } else {
            value = workPeriodValues.subtracted().projection();
        }
        // Leave hours add health and paid leave durations into a single figure.
        pdfDataBuilder
                .totalDuration(TimesUtils.durationString(value.duration()))
                .overhourDuration(TimesUtils.durationString(value.getOverDuration()))
                .hoursFromLeave(TimesUtils.durationString(value.getHealthLeave() + value.getPaidLeave()));

    }

    /**
     * Each salary part is formatted separately; the leave salary is written into the holidaySalary
     * field.
     */
    private void appendSalary(final PdfData.PdfDataBuilder pdfDataBuilder, final SalaryProjection salary) {
        pdfDataBuilder
                .salaryDetails(PdfData.SalaryDetails.builder()
                        .wholeSalary(formatter.formatSalary(salary.wholeSalary()))
                        .normSalary(formatter.formatSalary(salary.normSalary()))
                        .overSalary(formatter.formatSalary(salary.overSalary()))
                        .holidaySalary(formatter.formatSalary(salary.leaveSalary()))
                        .build());
    }

    /**
     * Produces one row per leave, in the order the leave service returned them, with start date,
     * finish date, a day count such as "3 " plus the lowercase days label, and the localized label
     * for the leave type.
     */
    private List<PdfData.LeavesDetails> createLeaveDetails(final List<Leave> leaves) {
        final List<PdfData.LeavesDetails> leavesDetails = new ArrayList<>();
        for (Leave leave : leaves) {
            leavesDetails.add(new PdfData.LeavesDetails(
                            TimesUtils.timestampAsDateString(leave.getStartLeave().toDate().getTime()),
                            TimesUtils.timestampAsDateString(leave.getFinishLeave().toDate().getTime()),
                            String.format("%d %s", leave.countDays(), Pracomierz.labelProvider().getString(R.string.days_lowercase)),
                            Pracomierz.labelProvider().getString(Pracomierz.labelProvider().leaveLabelResolver(leave.getType()))));
        }
        return leavesDetails;
    }


    /**
     * Walks every calendar day of the period, both ends included, so 1st to 3rd gives three days.
     * A day with logs gives one row per non-null log; a day with no logs but a note gives one row
     * with dashes for times and duration; a day with neither gives no row.
     */
    private List<PdfData.TimeDetail> createTimeDetails(final Period period, final Map<LocalDate, List<Log>> logsDayDateMap, final EmployerId id) {
        final List<PdfData.TimeDetail> timeDetails = new ArrayList<>();
        for (LocalDate d = period.fromLocalDate(); d.isBefore(period.toLocalDate()) || d.isEqual(period.toLocalDate()); d = d.plusDays(1)) {
            // The note is looked up for every day, even days without logs, because a lone note
            // still produces a row.
            final Note note = noteService.noteByTime(d, id);
            // The map is keyed by LocalDate, so lookup relies on date equality; days absent from
            // the map return null.
            final List<Log> logs = logsDayDateMap.get(d);
            if (logs != null) {
                for (int i = 0; i < logs.size(); i++) {
                    Log log = logs.get(i);
                    if (log != null) {
                        // Only the row at list index 0 carries the day's note, so it is not
                        // repeated on every shift of that day.
                        String noteString = resolveNote(note, i);
                        final PdfData.TimeDetail timeDetail = new PdfData.TimeDetail(
                                TimesUtils.timestampAsDateString(log.getIn()),
                                TimesUtils.timestampAsTimeString(log.getIn()),
                                TimesUtils.timestampAsTimeString(log.getOut()),
                                TimesUtils.durationString(log.duration()),
                                noteString);
                        timeDetails.add(timeDetail);
                    }
                }
            } else if (note != null) {
                timeDetails.add(new PdfData.TimeDetail(TimesUtils.timestampAsDateString(d.toDate().getTime()), "-", "-", "-", note.getNote()));
            }
        }
        return timeDetails;
    }

    /**
     * Returns an empty string rather than null, so the row's note column is always a non-null
     * string.
     */
    private String resolveNote(final Note note, final int i) {
        String noteString = "";
        if (i == 0 && note != null) {
            noteString = note.getNote();
        }
        return noteString;
    }

    /**
     * Lombok generates getters, equals, hashCode, toString and a builder for these final fields.
     */
    @Data
    @Builder
    static final class LeavePeriodGrain {
        private final Leave leave;
        private final int daysAmount;
        private final LocalDate start;
        private final LocalDate finish;
    }
}
