/*
 * Holds the injected services and builds a fresh DayDetailsPresenter on every provide() call,
 * passing each one the same service instances.
 */
package com.selmebex.workhours.android.day_details;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.note.NoteService;

import javax.inject.Inject;

public class DayDetailsPresenterProvider {

    private final DataBus dataBus;
    private final AdService adService;
    private final DayDetailsService dayDetailsService;
    private final NoteService noteService;
    private final LeaveService leaveService;
    private final LeaveSalaryService leaveSalaryService;
    private final EmployerContext employerContext;

    /**
     * Built through injection, so the screen receives this provider instead of constructing the
     * presenter and its seven dependencies itself.
     */
    @Inject
    public DayDetailsPresenterProvider(DataBus dataBus,
                                       AdService adService,
                                       DayDetailsService dayDetailsService,
                                       NoteService noteService,
                                       LeaveService leaveService,
                                       LeaveSalaryService leaveSalaryService,
                                       EmployerContext employerContext) {
        this.dataBus = dataBus;
        this.adService = adService;
        this.dayDetailsService = dayDetailsService;
        this.noteService = noteService;
        this.leaveService = leaveService;
        this.leaveSalaryService = leaveSalaryService;
        this.employerContext = employerContext;
    }

    /**
     * Each call returns a new presenter that shares the services, so presenter state such as day
     * and view is not carried between calls.
     */
    public DayDetailsPresenter provide() {
        return new DayDetailsPresenter(
                dataBus
                ,adService
                ,dayDetailsService
                ,noteService
                ,leaveService
                ,leaveSalaryService
                ,employerContext
        );
    }
}
