/*
 * Drives the day-details screen. onCreate takes the selected Day from the shared DataBus, and
 * setup loads that day's details for the current employer and pushes the date, logs, hour sum,
 * note and leave info into the activity. Each user action writes its context (day, log or
 * LeaveContext) into the DataBus before the activity opens a dialog or another screen, so the
 * receiving screen reads it from there. As an Observer, onEvent reruns setup so the screen reloads
 * from the services. onCreate must run first, because view and day stay null until then.
 */
package com.selmebex.workhours.android.day_details;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selmebex.workhours.Analytics;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.leave.LeaveContext;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.day_detials.DayDetails;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogsContainer;
import com.selmebex.workhours.core.note.Note;
import com.selmebex.workhours.core.note.NoteService;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.update.Observer;

class DayDetailsPresenter extends BasePresenter implements Observer {

    private final DataBus dataBus;
    private final AdService adService;
    private final DayDetailsService dayDetailsService;
    private final NoteService noteService;
    private final LeaveService leaveService;
    private final LeaveSalaryService leaveSalaryService;
    private final EmployerContext employerContext;

    /**
     * Mutable screen state. view and day are set in onCreate; dayDetails and adDisplayer are
     * replaced on every setup, so the leave handlers always act on the most recently loaded
     * details.
     */
    private DayDetailsActivity view;
    private Day day;
    private DayDetails dayDetails;
    private AdDisplayer adDisplayer;

    public DayDetailsPresenter(DataBus dataBus,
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

    public void onCreate(DayDetailsActivity view) {
        this.view = view;
        // The day may be absent from the bus, in which case setup closes the screen instead of
        // loading.
        this.day = dataBus.getDay();
        setup();
    }

    public void onAddHoursClick() {
        // Hours cannot be added to a day covered by a leave for the current employer, so the user
        // gets a toast and nothing opens.
        if (!leaveService.getLeaves4Period(day.dayPeriod(), employerContext.getEmployerId()).isEmpty()) {
            view.showToast(Pracomierz.labelProvider().getString(R.string.leave_cannot_add_hours));
            return;
        }
        // The day is put back on the bus so the edit dialog knows which day the new entry belongs
        // to.
        dataBus.setDay(day);
        view.displayEditDialog();
        Analytics.onAddLogButtonUsed();
    }

    public OnItemSelectedListener<Log> logItemClickedListener() {
        return item -> {
            // Storing the clicked log on the bus makes the same edit dialog open for that existing
            // entry rather than a new one.
            dataBus.setLog(item);
            view.displayEditDialog();
        };
    }

    public void onEditLeaveClicked() {
        // The leave passed on is the one loaded by the last setup call.
        dataBus.setLeaveContext(LeaveContext
                .builder()
                .leave(dayDetails.getLeave())
                .build()
        );
        view.openEditLeaveActivity();
    }

    public void onDestroy() {
        // Clears the day on the bus so later readers of the bus do not pick up this screen's day.
        dataBus.setDay(null);
    }

    /**
     * Receives the full note text. Empty text deletes the stored note; otherwise a note is created
     * when none exists yet, or updated. Typing "a" then "ab" creates on the first call and updates
     * on the second. No change notification is sent here.
     */
    public void onNoteChanged(String note) {
        EmployerId employerId = employerContext.getEmployerId();
        Note noteObj = noteService.noteBy(day, employerId);
        if (note.isEmpty()) {
            noteService.deleteNote(noteObj);
        } else {
            if (noteObj == null) {
                noteService.create(day, note, employerId);
            } else {
                noteService.update(noteObj, note);
            }
        }
    }

    public void onFinishEditingNote() {
        // Observers are notified once, when editing ends, rather than on every text change handled
        // by onNoteChanged.
        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    @Override
    public void onEvent() {
        // Any model change reloads all data from the services and redraws the screen.
        setup();
    }

    public void onDeleteLeaveClicked() {
        // Deletion happens only if the positive button of this confirmation dialog is pressed; the
        // negative button just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(view, R.style.AlertsDialogsTheme);
        builder.setTitle(Pracomierz.labelProvider().getString(R.string.are_u_sure_to_delete))
                .setPositiveButton("TAK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The leave's salary records are deleted before the leave itself; both use
                        // the leave from the last setup.
                        leaveSalaryService.delete(dayDetails.getLeave());
                        leaveService.delete(dayDetails.getLeave());
                        Pracomierz.modelChangedNotifier().onDataChanged(this);
                        // The ad is shown only after a confirmed leave deletion, using the
                        // displayer fetched in setup.
                        adDisplayer.show(view);
                    }
                })
                .setNegativeButton("NIE", null)
                .create()
                .show();
    }

    public void onAddLeaveClicked() {
        // A new leave carries only the day's date and no existing leave, so the next screen starts
        // adding from this date.
        dataBus.setLeaveContext(LeaveContext
                .builder()
                .contextDate(day.getDate())
                .build());
        view.openAddingLeaveActivity();
    }

    private void setup() {
        // Without a day nothing can be loaded, so the screen closes and shows an error toast.
        if (day == null) {
            view.finish();
            view.showToast(Pracomierz.labelProvider().getString(R.string.unexpected_error_try_again));
            return;
        }
        // A single service call gathers the logs, note and leave for this day's period and the
        // current employer.
        dayDetails = dayDetailsService.detailsFor(employerContext.getEmployerId(), day.dayPeriod());
        view.setDateTitle(day.dayOfMonthAsString(),
                day.monthAsString(),
                day.yearAsString(),
                day.dayOfWeekAsString());
        // The sum label shows the total duration of all the day's logs.
        view.setSumHoursLabel(new LogsContainer(dayDetails.getLogs()).durationAsString());
        view.setNoteText(dayDetails.isHasNote() ? dayDetails.getNote().getNote() : "");
        view.setLogs(dayDetails.getLogs());
        // Adding a leave is offered only when the day has no logs, matching onAddHoursClick, which
        // blocks hours on leave days.
        view.addingLeaveButtonVisibility(dayDetails.getLogs().isEmpty());
        boolean isLeaveDay = dayDetails.isLeaveDay();
        view.setLeaveDayVisibility(isLeaveDay);

        if (isLeaveDay) {
            Leave leave = dayDetails.getLeave();

            // The leave type is first resolved to a string resource and then turned into its
            // display text.
            String typeName = Pracomierz.labelProvider().getString(Pracomierz.labelProvider().leaveLabelResolver(leave.getType()));

            // The day count is concatenated with its label, so 3 days gives 3 followed by the
            // lowercase days string. The last two arguments say whether this is a health leave and
            // give its salary percent, so 80 becomes "80%".
            view.setLeaveTitle(
                    leave.startDate(),
                    leave.finishDate(),
                    leave.countDays() + Pracomierz.labelProvider().getString(R.string.days_lowercase),
                    typeName,
                    TimesUtils.durationShortString(leave.getNorm4Holiday()),
                    leave.getStage().getName(),
                    Leave.Type.HEALTH == leave.getType(), leave.getHealthLeavePercentOfSalary() + "%");
        }

        // The sum label is hidden when there are no logs, so no empty total is shown.
        if (dayDetails.getLogs().isEmpty()) {
            view.hideSumLabel();
        } else {
            view.showSumLabel();
        }
        // The view is told about the change only after all the setters above have run.
        view.notifyDataChanged();
        adDisplayer = adService.adDisplayer();
    }
}
