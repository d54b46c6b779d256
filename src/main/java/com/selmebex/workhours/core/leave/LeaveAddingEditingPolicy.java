/*
 * Checks a new or edited leave before it is saved, and throws WrongLeaveException with a localized
 * message from Pracomierz.labelProvider() at the first rule that fails. The rules run in this
 * order: both dates are set, the start day is not after the finish day, no other leave of the
 * employer overlaps the span, a HEALTH leave has a pay percent, a type is chosen, and no work logs
 * fall inside the span. oldLeave is the stored version of a leave being edited, and it is left out
 * of the overlap check. For a new leave it is null.
 */
package com.selmebex.workhours.core.leave;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.time.model.Period;

import java.util.List;

public class LeaveAddingEditingPolicy {

    private final LeaveService leaveService;

    private final LogService logService;

    private final EmployerContext employerContext;

    public LeaveAddingEditingPolicy(LeaveService leaveService, LogService logService, EmployerContext employerContext) {
        this.leaveService = leaveService;
        this.logService = logService;
        this.employerContext = employerContext;
    }

    /**
     * The null-date checks must run first, because every later check calls toDate on both dates.
     * The overlap check uses the employerId argument, while the work-log check uses
     * employerContext.getEmployerId().
     */
    public void validation(Leave leaveToValidate, Leave oldLeave, EmployerId employerId) throws WrongLeaveException {
        if (leaveToValidate.getStartLeave() == null) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.wybierz_dzie_pocz_tku_urlopu));
        }
        if (leaveToValidate.getFinishLeave() == null) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.wybierz_dzie_ko_ca_urlopu));
        }
        if (!checkIfStartDateIsBeforeFinishDate(leaveToValidate)) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.data_rozpocz_cia_urlopu_nie_mo_e_by_p_niejsza_ni_zako_czenia));
        }
        if (!checkIfLeaveIsNotBetweenAnotherLeave(leaveToValidate, oldLeave, employerId)) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.wybrany_termin_urlopu_pokrywa_si_z_innym));
        }
        if (leaveToValidate.getType() == Leave.Type.HEALTH &&
            leaveToValidate.getHealthLeavePercentOfSalary() == -1) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.wybierz_stawk_dla_urlopu_zdrowotnego));
        }
        if (leaveToValidate.getType() == null) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.wybierz_typ_urlopu));
        }
        // Any logged work hours between the start and finish instants block the leave.
        if (!logService.getLogs4Period(employerContext.getEmployerId(), new Period(leaveToValidate.getStartLeave().toDate().getTime(), leaveToValidate.getFinishLeave().toDate().getTime())).isEmpty()) {
            throw new WrongLeaveException(Pracomierz.labelProvider().getString(R.string.w_wybranym_terminie_s_zapisane_godziny_pracy_usu_godziny_wpisy_lub_zmie_termin_urlopu));
        }
    }

    /**
     * Fetches the stored leaves for the span through LeaveService and removes the element equal to
     * oldLeave. The removal uses Leave's field-by-field equals. Whatever remains counts as a
     * clash.
     */
    private boolean checkIfLeaveIsNotBetweenAnotherLeave(Leave leave, Leave oldLeave, EmployerId employerId) {
        TimeCalendar calendar = new TimeCalendar(leave.getStartLeave().toDate().getTime());
        TimeCalendar finishCalendar = new TimeCalendar(leave.getFinishLeave().toDate().getTime());
        List<Leave> leave4Period = leaveService.getLeaves4Period(new Period(calendar.getTimeInMillis(), finishCalendar.getTimeInMillis()), employerId);
        if (oldLeave != null) {
            leave4Period.remove(oldLeave);
        }
        return leave4Period.isEmpty();
    }

    /**
     * Passes when both dates fall on the same calendar day, whatever their times, or when the
     * finish comes after the start. Example: a start of 10:00 and a finish of 08:00 on the same
     * day pass, but a finish on the previous day fails.
     */
    private boolean checkIfStartDateIsBeforeFinishDate(Leave leave) {
        TimeCalendar calendar = new TimeCalendar(leave.getStartLeave().toDate().getTime());
        TimeCalendar finishCalendar = new TimeCalendar(leave.getFinishLeave().toDate().getTime());
        return ((calendar.get(DAY_OF_MONTH) == finishCalendar.get(DAY_OF_MONTH)) && (calendar.get(MONTH) == finishCalendar.get(MONTH)) && (calendar.get(YEAR) == finishCalendar.get(YEAR)) || finishCalendar.after(calendar));
    }
}
