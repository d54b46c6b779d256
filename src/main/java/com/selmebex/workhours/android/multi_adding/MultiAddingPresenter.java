/*
 * Drives the multi-add screen. The user's in time, out time and salary build up in one shared
 * LogBuilder, while tapped calendar days toggle in and out of selectedItems. Two PublishSubjects,
 * one for "both times set" and one for "any day selected", are combined so the confirm button is
 * enabled only while both latest values are true. onCreate must run first, since it attaches the
 * view and creates the builder, subjects and list that the other methods use. confirm checks and
 * saves one log per selected day on the main thread, then closes the screen, or shows the first
 * error as a toast.
 */
package com.selmebex.workhours.android.multi_adding;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.calendar.OnCalendarItemClickListener;
import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.core.calendar.CalendarService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.log.BadTimeException;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogBuilder;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Validator;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time.TimesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalTime;

public class MultiAddingPresenter extends BasePresenter implements TimePickerDialog.OnTimeSetListener {
    private static final String TAG = "MultiAddingLog";
    private final CalendarService calendarService;
    private final LogService logService;
    private final PremiumService premiumService;
    private final SalaryService salaryService;
    private final DataBus dataBus;
    private final Formatter formatter;
    private final EmployerContext employerContext;
    private MultiAddingActivity view;
    /**
     * Set by onInEditClick or onOutEditClick just before the picker opens, so onTimeSet knows
     * which end of the log to fill; while it is null, neither time is updated.
     */
    private Log.Kind typeOfEdit;
    /**
     * Holds the chosen salary, in time and out time; confirm works on a snapshot copy of it for
     * each day.
     */
    private LogBuilder logBuilder;
    PublishSubject<Boolean> selectedTimeObservable;
    PublishSubject<Boolean> selectedItemsObservable = PublishSubject.create();
    private Disposable subscribe;
    /**
     * Days the user has toggled on; confirm removes each day after it is saved, so after an error
     * the days not yet saved remain.
     */
    private List<CalendarItem> selectedItems;

    @Inject
    public MultiAddingPresenter(final CalendarService calendarService, final LogService logService, PremiumService premiumService, SalaryService salaryService, DataBus dataBus, Formatter formatter, EmployerContext employerContext) {
        this.calendarService = calendarService;
        this.logService = logService;
        this.premiumService = premiumService;
        this.salaryService = salaryService;
        this.dataBus = dataBus;
        this.formatter = formatter;
        this.employerContext = employerContext;
    }

    public void onCreate(MultiAddingActivity view) {
        this.view = view;
        selectedItems = new ArrayList<>();
        selectedTimeObservable = PublishSubject.create();
        // Replaces the instance made by the field initializer, so the combined stream below
        // listens to fresh subjects on each onCreate.
        selectedItemsObservable = PublishSubject.create();

        this.view.setOnCalendarClickListener(new OnCalendarItemClickListener() {
            @Override
            public void onItemClick(CalendarItem calendarItem) {
                // Leave days can't be selected: a toast is shown and nothing is emitted.
                if (calendarItem.isLeaveDay()) {
                    Toast.makeText(view, Pracomierz.labelProvider().getString(R.string.this_is_leave_day), Toast.LENGTH_SHORT).show();
                } else {
                    boolean contains = selectedItems.contains(calendarItem);
                    if (contains) {
                        // Deselecting also clears an earlier failed-validation mark.
                        selectedItems.remove(calendarItem);
                        calendarItem.setIncorrect(false);
                    } else {
                        selectedItems.add(calendarItem);
                    }
                    calendarItem.setSelected(!contains);
                    MultiAddingPresenter.this.view.notifyDataChanged();
                    // Emits true while at least one day stays selected; selecting one day emits
                    // true, and deselecting it again emits false.
                    selectedItemsObservable.onNext(!selectedItems.isEmpty());
                }
            }
        });

        // combineLatest emits nothing until each subject has emitted once, so the button stays
        // disabled until a time is picked and a day is tapped; after that, every new value
        // recomputes the AND.
        Observable<Boolean> activeConfirm = Observable.combineLatest(selectedTimeObservable, selectedItemsObservable,
                new BiFunction<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean validateTime, @NonNull Boolean any) throws Exception {
                        return validateTime && any;
                    }
                });


        // Kept so that onComplete can dispose it before the screen closes.
        subscribe = activeConfirm.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean active) throws Exception {
                MultiAddingPresenter.this.view.activeConfirmButton(active);
            }
        });

        // Must be created before setupStages, since onSalaryChosen writes the default salary into
        // it.
        logBuilder = new LogBuilder(employerContext.getEmployerId());

        setupStages();
        setup();

        subscribe();
    }

    public void onDestroy() {
        unsubscribe();
    }

    public void setup() {

        // Loads calendar data on a new thread and delivers it on the main thread, where the view
        // can be updated.
        Observable.fromCallable(() -> calendarService.calendarData(employerContext.getEmployerId()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CalendarItem>>() {
                    @Override
                    public void onNext(@NonNull List<CalendarItem> o) {
                        // Selection and incorrect marks are copied onto the loaded items by
                        // matching day, so a reload keeps what the user has already marked.
                        for (CalendarItem calendarItem : o) {
                            for (CalendarItem selectedCalendarItem : selectedItems) {
                                if (selectedCalendarItem.getDay().equals(calendarItem.getDay())) {
                                    calendarItem.setSelected(true);
                                    calendarItem.setIncorrect(selectedCalendarItem.isIncorrect());
                                }
                            }
                        }
                        view.setData(o);
                        view.notifyDataChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A load failure is only reported, and the view gets no new data.
                        Pracomierz.crashlytics().recordException(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    private void setupStages() {
        view.setupSalaryPicker();
        // Starts with the employer's default salary, so a log can be built without opening the
        // picker.
        onSalaryChosen(salaryService.employerDefaultSalary(employerContext.getEmployerId()));
    }

    @Override
    public void onEvent() {
        setup();
    }

    public void confirm() {
        // Disabled first so that another tap can't start a second save while this one runs.
        view.activeConfirmButton(false);
        view.showProgressBar();

        // The second runnable only hides the progress bar; the first one does the checking and
        // saving.
        premiumService.perform(new Runnable() {
            @Override
            public void run() {
                final Validator validator = logService.validator(employerContext.getEmployerId());
                final io.reactivex.rxjava3.core.Observable<CalendarItem> observable = io.reactivex.rxjava3.core.Observable
                        .fromIterable(selectedItems)
                        .map(calendarItem -> {
                            final Day day = calendarItem.getDay();
                            // snapshot gives each day its own copy, so setting the day leaves the
                            // shared builder unchanged for the other days.
                            final LogBuilder commit = logBuilder.snapshot();
                            commit.day(day.getDate());
                            final Log log = commit.buildLog();
                            try {
                                validator.validateNew(log);
                            } catch (BadTimeException e) {
                                // A failed check only marks the item; the item still flows on and
                                // is sorted by the filters below.
                                calendarItem.setIncorrect(true);
                            }
                            return calendarItem;
                        });

                final io.reactivex.rxjava3.core.Observable<CalendarItem> incorrectItemsObservable = observable
                        .filter(calendarItem -> calendarItem.isIncorrect());

                final io.reactivex.rxjava3.core.Observable<CalendarItem> correctItemsObservable = observable
                        .filter(calendarItem -> !calendarItem.isIncorrect());

                // items that passed validation are handled before the incorrect ones
                io.reactivex.rxjava3.core.Observable
                        .merge(correctItemsObservable, incorrectItemsObservable)
                        // Both passes run here, before the main thread saves and removes the items
                        // they iterate.
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(calendarItem -> {

                            android.util.Log.d(TAG, "Current item: " + calendarItem.toString());
                            android.util.Log.d(TAG, "Selected items: " + selectedItems);
                            final Day day = calendarItem.getDay();
                            final LogBuilder commit = logBuilder.snapshot();
                            commit.day(day.getDate());

                            try{

                                // Saves the day, then adds the built log to the validator.
                                logService.createOrUpdate(commit);
                                validator.addLog(commit.buildLog());

                                calendarItem.setSelected(false);

                                selectedItems.remove(calendarItem);


                            } catch (BadTimeException e) {
                                android.util.Log.e(TAG, "Exception - item (" + calendarItem + ") message: " + e.getMessage());
                                // Rethrown as is. That ends the stream
                                // through onError, which shows the message as a toast. Days saved
                                // before it stay saved.
                                throw e;
                            }

                        })
                        .subscribe(new io.reactivex.rxjava3.core.Observer<CalendarItem>() {
                            @Override
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull CalendarItem calendarItem) {

                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                                android.util.Log.e(TAG, "onError " + throwable.getMessage());

                                // Only an exact BadTimeException is left out of crash reporting;
                                // any other class, subclasses included, is recorded.
                                if (!BadTimeException.class.equals(throwable.getClass())) {
                                    Pracomierz.crashlytics().recordException(throwable);
                                }
                                // The change is announced even on failure, because days handled
                                // before the error are already saved.
                                Pracomierz.modelChangedNotifier().onDataChanged(this);
                                view.hideProgressBar();
                                view.showToast(throwable.getMessage());
                            }

                            // Reached once every selected day is saved: it hides progress, stops
                            // button updates, announces the change and closes the screen.
                            @Override
                            public void onComplete() {
                                view.hideProgressBar();
                                subscribe.dispose();
                                Pracomierz.modelChangedNotifier().onDataChanged(this);
                                view.close();
                            }

                            @Override
                            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable disposable) {

                            }
                        });
            }
        }, new Runnable() {
            @Override
            public void run() {
                view.hideProgressBar();
            }
        });
    }

    public void onSalaryChosen(final EmployerSalary pickedSalary) {
        final Salary salary = pickedSalary.getSalary();
        // Builds "name (amount/type)": a salary named Base, with a formatted getDay() value of 120
        // and a type label of hour, gives "Base (120/hour)".
        view.setSalaryTitle(salary.getName()+" (" + String.format("%s/%s", formatter.formatSalary(salary.getDay()), Pracomierz.labelProvider().getString(Pracomierz.labelProvider().resolveSalaryTypeLabel(salary.getSalaryType()))) + ")");
        logBuilder.salary(salary);
    }

    public void onSalaryChooseClicked() {
        view.showSalaryPicker(salaryService.employerSalariesById(employerContext.getEmployerId()));
    }

    public void onInEditClick() {
        LocalTime timeIn = logBuilder.getTimeIn();

        // If no time is set yet, the picker opens at the current time.
        if (timeIn == null) {
            timeIn = LocalTime.now();
        }

        typeOfEdit = Log.Kind.IN;
        view.showPicker(timeIn.getHourOfDay(), timeIn.getMinuteOfHour());
    }

    public void onOutEditClick() {
        LocalTime timeOut = logBuilder.getTimeOut();

        if (timeOut == null) {
            timeOut = LocalTime.now();
        }

        typeOfEdit = Log.Kind.OUT;
        view.showPicker(timeOut.getHourOfDay(), timeOut.getMinuteOfHour());
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // This calendar, set to the picked hour and minute, is used only to format the shown text;
        // the builder gets a plain LocalTime.
        TimeCalendar instance = TimeCalendar.current();

        instance.set(HOUR_OF_DAY, hour);
        instance.set(MINUTE, minute);

        final LocalTime time = new LocalTime(hour, minute);

        if (typeOfEdit == Log.Kind.IN) {
            view.setInTimeText(TimesUtils.timestampAsTimeString(instance.getTimeInMillis()));
            logBuilder.in(time);
        }

        if (typeOfEdit == Log.Kind.OUT) {
            view.setOutTimeText(TimesUtils.timestampAsTimeString(instance.getTimeInMillis()));
            logBuilder.out(time);
        }

        // Emits true only when both ends are set; after picking only an in time, it emits false.
        selectedTimeObservable.onNext(logBuilder.getTimeIn() != null && logBuilder.getTimeOut() != null);
    }

    public void onStagesShow() {
        // Puts the current employer id on the data bus before opening employer details.
        dataBus.setEmployer(employerContext.getEmployerId());
        view.openEmployerDetails();
    }
}
