/*
 * A compound view that inflates one image button into itself and, on each click, opens a picker
 * for the current employer's time span. A MONTH span opens the month dialog, and any other span
 * opens the week dialog. The current year and month or week are read from the shared display-time
 * state at click time and given to the dialog as its starting point. The committed selection is
 * written back to that state, and then a data-changed notification is sent.
 */
package com.selmebex.workhours.android.timetodisplaypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selmebex.workhours.DI.components.BaseComponent;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.databinding.TimeToDisplaySwitcherBinding;

public class TimeToDisplaySwitcherView extends LinearLayout {

    public TimeToDisplaySwitcherView(Context context) {
        super(context);
        init(context);
    }

    public TimeToDisplaySwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeToDisplaySwitcherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeToDisplaySwitcherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * All four constructors call this. Inflating with attach set to true adds the layout as a
     * child of this view. The employer context and display time are fetched once and captured by
     * the click handler, which reads their current values on every click.
     */
    private void init(Context context) {
        final TimeToDisplaySwitcherBinding binding =
                TimeToDisplaySwitcherBinding
                        .inflate(LayoutInflater.from(context), this, true);

        final BaseComponent base = Pracomierz.baseComponent();
        final EmployerContext employerContext = base.employerContext();
        final DisplayTime timeContext = base.displayTime();

        binding
                .btnTimeToDisplaySwitcher
                .setOnClickListener(
                        (v) -> {
                            final Period.TimeSpan currentTimeSpan = employerContext.employerOfContext().getTimeSpan();
                            // Read on every click, together with the time span and the year.
                            final int weekOrMonth = Period.TimeSpan.MONTH.equals(currentTimeSpan) ? timeContext.getMonthToDisplay() : timeContext.getWeekToDisplay();
                            this.onTimeToDisplayClicked(
                                    currentTimeSpan,
                                    timeContext.getYearToDisplay(),
                                    weekOrMonth,
                                    // on month picker context selected
                                    new MonthTimeToDisplayPickerDialog.OnContextSelected() {
                                        @Override
                                        public void onContextSelected(int selectedYear, int selectedMonth) {
                                            // Inside the anonymous class, this is the listener
                                            // object, not the view, so that object is the source
                                            // passed to onDataChanged. Year and month are stored
                                            // before the notification goes out.
                                            timeContext.setYearMonth(selectedYear, selectedMonth);
                                            Pracomierz.modelChangedNotifier().onDataChanged(this);
                                        }
                                    },
                                    // on week picker context selected
                                    new WeekTimeToDisplayPickerDialog.OnContextSelected() {
                                        @Override
                                        public void onContextSelected(int selectedYear, int selectedWeek) {
                                            // Same pattern for weeks: store the year and week,
                                            // then notify with the listener object as the source.
                                            timeContext.setYearWeek(selectedYear, selectedWeek);
                                            Pracomierz.modelChangedNotifier().onDataChanged(this);
                                        }
                                    });
                        }
                );

    }


    /**
     * Only an exact MONTH time span opens the month dialog; any other value, null included, opens
     * the week dialog, and weekOrMonth is read in whichever unit that dialog expects.
     */
    public void onTimeToDisplayClicked(Period.TimeSpan timeSpan,
                                       int yearToDisplay,
                                       int weekOrMonth,
                                       MonthTimeToDisplayPickerDialog.OnContextSelected onMonthSelected,
                                       WeekTimeToDisplayPickerDialog.OnContextSelected onWeekSelectedd) {
        if (Period.TimeSpan.MONTH.equals(timeSpan)) {
            showMonthPicker(yearToDisplay, weekOrMonth, onMonthSelected);
        } else {
            showWeekPicker(yearToDisplay, weekOrMonth, onWeekSelectedd);
        }
    }

    /**
     * Builds a new dialog on every call with this view's context and shows it; the dialog is not
     * stored anywhere.
     */
    public void showMonthPicker(int yearToDisplay, int timeToDisplay, MonthTimeToDisplayPickerDialog.OnContextSelected onContextSelected) {
        MonthTimeToDisplayPickerDialog.instance(
                yearToDisplay,
                timeToDisplay,
                getContext(),
                onContextSelected).show();
    }

    /**
     * Works like showMonthPicker; the week dialog raises a week below 1 to 1.
     */
    public void showWeekPicker(int yearToDisplay, int timeToDisplay, WeekTimeToDisplayPickerDialog.OnContextSelected onContextSelected) {
        WeekTimeToDisplayPickerDialog.instance(
                yearToDisplay,
                timeToDisplay,
                getContext(),
                onContextSelected).show();
    }

}
