/*
 * Drives the leave form through a Leave.LeaveBuilder that collects dates, type, sick-pay
 * percentage, weekend flag and hour norm. On commit it validates the built leave, saves it and
 * binds the chosen salary to it. The leave being edited (null for a new one) and an optional
 * preset date come from the LeaveContext on the shared DataBus. Calls follow the dialog's
 * lifecycle: onCreate stores the dialog and builds the policy, onStart prepares builder and
 * salary, user events modify them, and onDetachedFromWindow clears them. Picked dates and times
 * return through the two listener interfaces it implements.
 */
package com.selmebex.workhours.android.leave;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateUtils;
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
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveAddingEditingPolicy;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.WrongLeaveException;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.TimesUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class LeaveAddingEditingPresenter
    implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener
{

    /**
     * Finish dates use the last second of the day so a leave ending on a day covers that whole
     * day; start dates use midnight.
     */
    public static final LocalTime END_OF_DAY = new LocalTime(23, 59, 59);

    private final LeaveService leaveService;

    private final LogService logService;

    private final Formatter formatter;

    private final AdService adService;

    private final DataBus dataBus;

    private final SalaryService salaryService;

    private final LeaveSalaryService leaveSalaryService;

    private final ConfigRepository configRepository;

    private final EmployerContext employerContext;

    /**
     * Set in onCreate and cleared in onDetachedFromWindow; callbacks dereference it without
     * checks.
     */
    private LeaveAddingEditingDialog view;

    private ActionType actionType;

    /**
     * Set by onStartLeaveClick or onFinishLeaveClick just before the date picker opens, so
     * onDateSet knows which end to change; while null, onDateSet changes nothing.
     */
    private TypeOfLeaveDate typeOfLeaveDate;

    private AdDisplayer adDisplayer;

    /**
     * Salary bound to the leave on commit: the employer default for a new leave, the stored one
     * when editing, or one picked later.
     */
    private Salary salary;

    /**
     * Recreated in every onStart, either empty or copied from the edited leave, then changed by
     * the pickers and on commit; the date clicks build it only to read current dates.
     */
    private Leave.LeaveBuilder builder;

    private LeaveAddingEditingPolicy addingEditingPolicy;

    @Inject
    public LeaveAddingEditingPresenter(final LeaveService leaveService,
        final LogService logService, final Formatter formatter, final AdService adService,
        final DataBus dataBus, final SalaryService salaryService,
        final LeaveSalaryService leaveSalaryService, final ConfigRepository configRepository,
        final EmployerContext employerContext)
    {
        this.leaveService = leaveService;
        this.logService = logService;
        this.formatter = formatter;
        this.adService = adService;
        this.dataBus = dataBus;
        this.salaryService = salaryService;
        this.leaveSalaryService = leaveSalaryService;
        this.configRepository = configRepository;
        this.employerContext = employerContext;
    }

    public void onCreate(final LeaveAddingEditingDialog dialog)
    {
        this.view = dialog;
        addingEditingPolicy = new LeaveAddingEditingPolicy(leaveService, logService, employerContext);
        this.view.setupSalaryPicker();
        this.adDisplayer = adService.adDisplayer();
    }

    /**
     * Runs each time the dialog starts: clears the form, then either starts a fresh builder with
     * the employer's default salary and norm or copies the edited leave and loads its bound
     * salary.
     */
    public void onStart()
    {
        view.resetDialog();
        LeaveContext leaveContext = dataBus.getLeaveContext();

        Leave leave = leaveContext.getLeave();
        Employer employer = employerContext.employerOfContext();
        if (leave == null)
        {
            builder = Leave.builder();
            this.salary = salaryService.defaultSalaryFor(employer.getId());
            builder.norm4Holiday(employer.getNorm());
            view.setNorm4Leave(TimesUtils.durationShortString(employer.getNorm()));
            view.hideDeleteButton();
            // A preset date gives a one-day leave from midnight to END_OF_DAY; monthOfYear 3 goes
            // into TimeCalendar as 2, so the round trip keeps the same day.
            if (leaveContext.getContextDate() != null)
            {
                LocalDate contextDate = leaveContext.getContextDate();
                LocalDateTime contextDateDateTime = contextDate.toLocalDateTime(LocalTime.MIDNIGHT);
                builder.startLeave(contextDateDateTime);
                TimeCalendar shortCal = new TimeCalendar(contextDate.getYear(),
                    contextDate.getMonthOfYear() - 1, contextDate.getDayOfMonth());
                builder.finishLeave(LocalDate.fromCalendarFields(shortCal)
                    .toLocalDateTime(END_OF_DAY));
            }
        }
        else
        {
            builder = leave.toBuilder();
            this.salary = leaveSalaryService.getSalary4Leave(employer.getId(), leave);
            view.setNorm4Leave(TimesUtils.durationShortString(leave.getNorm4Holiday()));
            view.showDeleteButton();
        }
        // The title reads name (day rate/salary type label); onSalaryChosen builds the same
        // format.
        view.setSalaryTitle(salary.getName() + " (" + String.format("%s/%s",
            formatter.formatSalary(Double.valueOf(salary.getDay())),
            Pracomierz.labelProvider().getString(
                Pracomierz.labelProvider().resolveSalaryTypeLabel(salary.getSalaryType()))) + ")");

        // A leave in the context means editing, otherwise adding; onCommitClick chooses update or
        // create from this.
        actionType = resolveActionType(leave);
        setupView(leaveContext);
    }

    public void onDeleteClicked()
    {
        // Nothing is deleted until the user confirms; the leave is reread from the bus then, and
        // its salary binding is deleted with it before listeners are notified.
        YesNoDialog.show(view.getActivity(),
            Pracomierz.labelProvider().getString(R.string.are_u_sure_to_delete),
            () -> {
                Leave leave = dataBus.getLeaveContext().getLeave();
                leaveService.delete(leave);
                leaveSalaryService.delete(leave);
                adDisplayer.show(view.getActivity());
                view.dismiss();
                Pracomierz.modelChangedNotifier().onDataChanged(this);
            });
    }

    public void onDetachedFromWindow()
    {
        this.view = null;
        // Clearing the bus's leave context keeps this leave from appearing the next time the form
        // opens.
        dataBus.setLeaveContext(null);
        this.salary = null;
    }

    public void onSalaryChosen(final EmployerSalary employerSalary)
    {
        this.salary = employerSalary.getSalary();
        view.setSalaryTitle(this.salary.getName() + " ("
            + String.format("%s/%s",
                formatter.formatSalary(Double.valueOf(this.salary.getDay())),
                Pracomierz.labelProvider().getString(
                    Pracomierz.labelProvider().resolveSalaryTypeLabel(this.salary.getSalaryType())))
            + ")");
    }

    public void onOpenSalarysClicked()
    {
        // The employer id is placed on the data bus for the details screen opened next.
        dataBus.setEmployer(employerContext.getEmployerId());
        view.openEmployerDetails();
    }

    @Override
    public void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth)
    {
        // month is zero-based, as Android's date picker delivers it, and is passed to TimeCalendar
        // unchanged.
        TimeCalendar c = new TimeCalendar(year, month, dayOfMonth);
        if (typeOfLeaveDate == TypeOfLeaveDate.START)
        {
            view.setStartLeaveLabel(formatter.formatDate(c.getTimeInMillis()));
            builder.startLeave(LocalDate.fromCalendarFields(c).toLocalDateTime(LocalTime.MIDNIGHT));
        }
        if (typeOfLeaveDate == TypeOfLeaveDate.FINISH)
        {
            view.setFinishLeaveLabel(formatter.formatDate(c.getTimeInMillis()));
            builder.finishLeave(LocalDate.fromCalendarFields(c).toLocalDateTime(END_OF_DAY));
        }
    }

    public void onSalarySelectClicked()
    {
        List<EmployerSalary> employerSalaries = salaryService.employerSalariesById(employerContext
            .getEmployerId());
        view.showSalaryPicker(employerSalaries);
    }

    @Override
    public void onTimeSet(final TimePicker timePicker, final int hours,
        final int minutes)
    {
        // Converts the picked time to a duration in milliseconds; 7:30 gives 7*3,600,000 +
        // 30*60,000 = 27,000,000.
        long norm = hours * DateUtils.HOUR_IN_MILLIS + minutes * DateUtils.MINUTE_IN_MILLIS;
        builder.norm4Holiday(norm);
        view.setNorm4Leave(TimesUtils.durationShortString(norm));
    }

    public void onHolidayNormPickerClicked()
    {
        // The picker always opens at 8:00, whatever the current norm is.
        view.showTimeNormPicker(8, 0);
    }

    /**
     * Fills the builder with the form's remaining values, builds, and validates against the
     * original leave (null when adding); a WrongLeaveException leaves the dialog open and shows
     * its message.
     */
    public void onCommitClick(final Leave.Type type, final int checkedResourceId,
        final boolean countingWeekends)
    {
        view.resetErrors();
        builder.type(type);
        builder.healthLeavePercentOfSalary(resolveHealthMoneyFromResId(checkedResourceId));
        builder.isCountingWeekends(countingWeekends);
        Leave leave = builder.build();
        try
        {
            EmployerId employerId = employerContext.getEmployerId();
            addingEditingPolicy.validation(leave, dataBus.getLeaveContext().getLeave(), employerId);
            if (actionType == ActionType.ADDING)
            {
                // create returns the stored leave, which replaces the local one so the salary
                // binding uses it; update keeps the built object.
                leave = leaveService.create(leave, employerId);
            }
            else
            {
                leaveService.update(leave);
            }
            // Binding, ad, closing and notification happen only after validation passes and the
            // leave is saved.
            leaveSalaryService.bind(leave, salary);
            adDisplayer.show(view.getActivity());
            view.hideDialog();
            Pracomierz.modelChangedNotifier().onDataChanged(this);
        }
        catch (WrongLeaveException e)
        {
            view.setError(e.getMessage());
        }
    }

    public void onStartLeaveClick()
    {
        typeOfLeaveDate = TypeOfLeaveDate.START;
        LeaveContext leaveContext = dataBus.getLeaveContext();
        Leave leave = leaveContext.getLeave();
        LocalDate contextDate = leaveContext.getContextDate();

        // Builds only to read the current start; creteDateHolder decides the date the picker opens
        // on.
        LocalDateTime leaveStart = builder.build().getStartLeave();
        DateHolder dateHolder = creteDateHolder(leave != null ? leave.getStartLeave() : null,
            leaveStart, contextDate);
        view.showDatePicker(dateHolder.getDay(), dateHolder.getMonth(), dateHolder.getYear());
    }

    public void onFinishLeaveClick()
    {
        typeOfLeaveDate = TypeOfLeaveDate.FINISH;
        LeaveContext leaveContext = dataBus.getLeaveContext();
        Leave leave = leaveContext.getLeave();
        LocalDate contextDate = leaveContext.getContextDate();
        LocalDateTime leaveFinish = builder.build().getFinishLeave();
        DateHolder dateHolder = creteDateHolder(leave != null ? leave.getFinishLeave() : null,
            leaveFinish, contextDate);
        view.showDatePicker(dateHolder.getDay(), dateHolder.getMonth(), dateHolder.getYear());
    }

    /**
     * Chooses the picker's opening date in this order: the builder's value, the stored leave's,
     * the context date, else the current date from DisplayTime; for builder and context dates the
     * 1..12 month becomes 0..11, so June becomes 5.
     */
    private DateHolder creteDateHolder(LocalDateTime leaveTime, LocalDateTime builderTime,
        final LocalDate contextDate)
    {
        int day = DisplayTime.getCurrentDay();
        int month = DisplayTime.getCurrentMonth();
        int year = DisplayTime.getCurrentYear();
        if (builderTime != null)
        {
            day = builderTime.get(DateTimeFieldType.dayOfMonth());
            month = builderTime.get(DateTimeFieldType.monthOfYear()) - 1;
            year = builderTime.get(DateTimeFieldType.year());
        }
        else if (leaveTime != null)
        {
            day = leaveTime.get(DateTimeFieldType.dayOfMonth());
            month = leaveTime.get(DateTimeFieldType.monthOfYear());
            year = leaveTime.get(DateTimeFieldType.year());
        }
        else if (contextDate != null)
        {
            day = contextDate.get(DateTimeFieldType.dayOfMonth());
            month = contextDate.get(DateTimeFieldType.monthOfYear()) - 1;
            year = contextDate.get(DateTimeFieldType.year());
        }
        return new DateHolder(day, month, year);
    }

    private ActionType resolveActionType(Leave leave)
    {
        if (leave != null)
        {
            return ActionType.EDITING;
        }
        return ActionType.ADDING;
    }

    /**
     * For a new leave without a context date, the date labels stay as resetDialog left them.
     */
    private void setupView(LeaveContext leaveContext)
    {
        Leave leave = leaveContext.getLeave();

        if (leave != null)
        {
            // Labels use the fixed pattern dd.MM.yyyy here, while onDateSet formats through
            // Formatter.
            view.setStartLeaveLabel(leave.getStartLeave().toString("dd.MM.yyyy"));
            view.setFinishLeaveLabel(leave.getFinishLeave().toString("dd.MM.yyyy"));
            view.setIsCountingWeekend(leave.isCountingWeekends());
            view.setType(leave.getType());
            view.setL4Stage(resolveResourceIdForL4Stage(leave.getHealthLeavePercentOfSalary()));
            // Same rule as the spinner listener: the percent group is visible only for health
            // leaves.
            view.setL4StageVisibility(leave.getType() == Leave.Type.HEALTH);
        }
        else if (leaveContext.getContextDate() != null)
        {
            view.setStartLeaveLabel(leaveContext.getContextDate().toString("dd.MM.yyyy"));
            view.setFinishLeaveLabel(leaveContext.getContextDate().toString("dd.MM.yyyy"));
        }
    }

    /**
     * Maps a stored percent to its radio id; any other value gives -1, which clears the group's
     * selection.
     */
    private int resolveResourceIdForL4Stage(int percent)
    {
        if (percent == 80)
        {
            return R.id.rbL480;
        }
        else if (percent == 100)
        {
            return R.id.rbL4100;
        }
        return -1;
    }

    /**
     * Reverse of the mapping above; an unchecked group reports -1, which becomes a percent of -1
     * on the leave.
     */
    private int resolveHealthMoneyFromResId(int resId)
    {
        if (resId == R.id.rbL480)
        {
            return 80;
        }
        else if (resId == R.id.rbL4100)
        {
            return 100;
        }
        return -1;
    }

    enum ActionType
    {
        ADDING, EDITING
    }

    enum TypeOfLeaveDate
    {
        START, FINISH
    }

    /**
     * Opening date for the picker; month is zero-based when it comes from the builder or the
     * context date.
     */
    private static final class DateHolder
    {

        private final int day;

        private final int month;

        private final int year;

        public DateHolder(final int day, final int month, final int year)
        {
            this.day = day;
            this.month = month;
            this.year = year;
        }

        @Override
        public boolean equals(final Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DateHolder))
                return false;
            final DateHolder other = (DateHolder)o;
            if (this.getDay() != other.getDay())
                return false;
            if (this.getMonth() != other.getMonth())
                return false;
            if (this.getYear() != other.getYear())
                return false;
            return true;
        }

        /**
         * Combines the fields with multiplier 59; day 1, month 0, year 1 gives ((59+1)*59+0)*59+1
         * = 208,861.
         */
        @Override
        public int hashCode()
        {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getDay();
            result = result * PRIME + this.getMonth();
            result = result * PRIME + this.getYear();
            return result;
        }

        @Override
        public String toString()
        {
            return "LeaveAddingEditingPresenter.DateHolder(day=" + this.getDay() + ", month="
                + this.getMonth() + ", year=" + this.getYear() + ")";
        }

        public int getDay()
        {
            return this.day;
        }

        public int getMonth()
        {
            return this.month;
        }

        public int getYear()
        {
            return this.year;
        }
    }
}
