/*
 * Loads the current employer's calendar items and pushes them into a CalendarFragment, then
 * reloads whenever an event arrives. onCreate must run before setup or onEvent, because it stores
 * the view they write to. A tapped day is stored on the DataBus and the fragment opens the day
 * details screen.
 */
package com.selmebex.workhours.android.calendar;

import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.core.calendar.CalendarService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;

import java.util.List;

import javax.inject.Inject;

public class CalendarPresenter extends BasePresenter {
    private final DataBus dataBus;
    private final CalendarService calendarService;
    private final EmployerContext employerContext;
    /**
     * Null until onCreate; both setup and onEvent dereference it.
     */
    private CalendarFragment calendarView;

    @Inject
    public CalendarPresenter(DataBus dataBus, CalendarService calendarService, EmployerContext employerContext) {
        this.dataBus = dataBus;
        this.calendarService = calendarService;
        this.employerContext = employerContext;
    }

    public void onCreate(CalendarFragment view) {
        this.calendarView = view;
        this.calendarView.setOnCalendarClickListener(calendarItem -> {
            // The day is stored before the screen opens so the details screen can read it from the
            // shared DataBus.
            dataBus.setDay(calendarItem.getDay());
            view.openDayDetails();
        });
        setup();
    }

    public void setup() {
        // The items are always fetched for the employer id current at this moment, so a later
        // change of employer shows up on the next setup.
        List<CalendarItem> calendarItems = calendarService.calendarData(employerContext.getEmployerId());
        calendarView.setData(calendarItems);
    }


    @Override
    public void onEvent() {
        // Any event reloads the whole calendar rather than a single day.
        setup();
    }
}
