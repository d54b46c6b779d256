/*
 * Shows a bottom dialog with a year wheel and a week wheel whose rows are the Monday-to-Sunday
 * weeks of the chosen year, each labelled by its day range. When committed, it reports the year
 * and the selected week number. populateWeeksForYear rebuilds the row list, and setupWeekPicker
 * turns it into labels and moves the wheel to the row matching selectedWeekOfYear. The year
 * wheel's listener reruns both, in that order. The week wheel's listener maps a 1-based position
 * back to that row's week number.
 */
package com.selmebex.workhours.android.timetodisplaypicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.databinding.WeekTimeToDisplayPickerDialogBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WeekTimeToDisplayPickerDialog extends BottomDialog {
    private final OnContextSelected listener;
    private NumberPicker weekPicker;
    private NumberPicker yearPicker;

    private int year;
    /**
     * Holds the row's week number rather than the wheel position; setupWeekPicker and the week
     * listener translate between the two.
     */
    private int selectedWeekOfYear;

    private final List<WeekRange> weeksForYear = new ArrayList<>();

    private final SimpleDateFormat dayFormatter = new SimpleDateFormat("dd", Locale.getDefault());
    private final SimpleDateFormat monthFormatter = new SimpleDateFormat("MM", Locale.getDefault());


    public WeekTimeToDisplayPickerDialog(Context context, OnContextSelected listener, int year, int weekOfYear) {
        super(context);
        this.listener = listener;
        this.year = year;
        // A week of 0 or below is raised to 1, so the first lookup in setupWeekPicker has a real
        // week number to match.
        this.selectedWeekOfYear = Math.max(1, weekOfYear);
    }


    public static WeekTimeToDisplayPickerDialog instance(int year, int weekOfYear, Context context, OnContextSelected onContextSelected) {
        return new WeekTimeToDisplayPickerDialog(context, onContextSelected, year, weekOfYear);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WeekTimeToDisplayPickerDialogBinding binding = WeekTimeToDisplayPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        weekPicker = binding.monthPicker;
        yearPicker = binding.yearPicker;

        binding
                .btnCommit
                .setOnClickListener(v -> {
                    dismiss();
                    listener.onContextSelected(this.year, selectedWeekOfYear);
                });

        // The year wheel is set first, then the rows for the construction year are built, and then
        // the week wheel, which needs those rows.
        setupYearPicker();

        populateWeeksForYear(this.year);
        setupWeekPicker();

        yearPicker.setOnValueChangedListener((picker, oldVal, newYear) -> {
            this.year = newYear;
            populateWeeksForYear(newYear);
            setupWeekPicker();
        });

        weekPicker.setOnValueChangedListener((picker, oldVal, newWeek) -> {
            // The bounds check skips any position that has no row, which leaves the previous week
            // selected.
            if (newWeek >= 1 && newWeek <= weeksForYear.size()) {
                selectedWeekOfYear = weeksForYear.get(newWeek - 1).weekOfYear;
            }
        });

    }


    private void setupYearPicker() {
        final int currentYear = this.year;

        yearPicker.setMinValue(currentYear - 15);
        yearPicker.setMaxValue(currentYear + 15);
        yearPicker.setValue(currentYear);
    }

    /**
     * Position 1 is the fallback: if the stored week number is not among this year's rows, such as
     * a week 53 carried into a year without one, the first row is shown and its number becomes the
     * selection.
     */
    private void setupWeekPicker() {

        if (weeksForYear.isEmpty()) {
            weeksForYear.add(new WeekRange(1, new GregorianCalendar(year, 0, 1), new GregorianCalendar(year, 0, 7)));
        }
        String[] displayed = toDisplayedValues(weeksForYear);
        // The wheel runs 1..n over the n rows, so wheel value v shows row v-1.
        weekPicker.setMinValue(1);

        int maxWeek = displayed.length;
        weekPicker.setMaxValue(maxWeek);
        weekPicker.setDisplayedValues(displayed);


        int position = 1;
        for (int i = 0; i < weeksForYear.size(); i++) {
            if (weeksForYear.get(i).weekOfYear == selectedWeekOfYear) {
                position = i + 1;
                break;
            }
        }
        selectedWeekOfYear = weeksForYear.get(position - 1).weekOfYear;
        weekPicker.setValue(position);
    }

    private void populateWeeksForYear(int year) {
        weeksForYear.clear();
        GregorianCalendar cal = new GregorianCalendar(Locale.getDefault());
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(4); // ISO standard

        // Set to January 1 of the given year
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);


        // Adjust to the Monday of the first week, which may lie in the previous year
        int step = cal.get(Calendar.WEEK_OF_YEAR) == 1 ? -1 : 1;
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            cal.add(Calendar.DAY_OF_MONTH, step);
        }

        // Now iterate week by week, add only weeks that are in current selected year
        while (true) {
            // Each pass records the week number of the current Monday and a start and an end six
            // days apart. Both are clones, so later moves of cal do not shift them.
            int weekNo = cal.get(Calendar.WEEK_OF_YEAR);

            GregorianCalendar start = (GregorianCalendar) cal.clone();
            GregorianCalendar end = (GregorianCalendar) cal.clone();
            end.add(Calendar.DAY_OF_MONTH, 6);

            int startYear = start.get(Calendar.YEAR);
            int endYear = end.get(Calendar.YEAR);

            // A week spanning the new year is kept if either end lies in this year, except a
            // trailing row starting in late December that carries week 1 of the next year.
            if ((startYear == year || endYear == year) && !(startYear == year && endYear > year && weekNo == 1)) {
                weeksForYear.add(new WeekRange(weekNo, (GregorianCalendar) start.clone(), (GregorianCalendar) end.clone()));
            }

            // The loop stops at the first Monday that lies after the year and carries week number
            // 1.
            cal.add(Calendar.WEEK_OF_YEAR, 1);
            if (cal.get(Calendar.YEAR) > year && cal.get(Calendar.WEEK_OF_YEAR) == 1) {
                break;
            }
        }

    }

    /**
     * Each label is start day, dash, end day, dot, end month; a start day 29 and an end day 04 in
     * month 01 give 29-04.01.
     */
    private String[] toDisplayedValues(List<WeekRange> weeksInYear) {
        String[] result = new String[weeksInYear.size()];
        for (int i = 0; i < weeksInYear.size(); i++) {
            WeekRange w = weeksInYear.get(i);
            result[i] = dayFormatter.format(w.start.getTime()) + "-" + dayFormatter.format(w.end.getTime()) + "." + monthFormatter.format(w.end.getTime());
        }
        return result;
    }

    private static class WeekRange {
        final int weekOfYear;
        final GregorianCalendar start;
        final GregorianCalendar end;

        WeekRange(int weekOfYear, GregorianCalendar start, GregorianCalendar end) {
            this.weekOfYear = weekOfYear;
            this.start = start;
            this.end = end;
        }
    }

    public interface OnContextSelected {
        void onContextSelected(int year, int weekOfYear);
    }

}
