/*
 * Maps domain values to string resource ids and turns ids into text through the injected Context.
 * Month and day lookups are positional: MONTHS runs parallel to Constants.MONTHS_NAMES, and DAYS
 * and SHORT_DAYS follow the DayOfWeek ordinal, Monday first.
 */
package com.selmebex.workhours.core.common;

import android.content.Context;

import com.selmebex.workhours.R;
import com.selmebex.workhours.core.app.Constants;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.salary.Salary;

import javax.inject.Inject;

/**
 * Reads strings from the application's resources. The resolvers return string resource ids.
 */
public class LabelProvider {

    /**
     * Must keep the same order and length as Constants.MONTHS_NAMES; monthLabel returns the entry
     * at the matching index.
     */
    private static final int[] MONTHS = {R.string.january, R.string.february, R.string.march, R.string.april,
            R.string.may, R.string.june, R.string.july, R.string.august, R.string.september, R.string.october,
            R.string.november, R.string.dicember};

    /**
     * Indexed by DayOfWeek.ordinal(), so reordering the enum or this array mislabels days.
     */
    private static final int[] DAYS = {R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
            R.string.friday, R.string.saturday, R.string.sunday};

    private static final int[] SHORT_DAYS = {R.string.monday_short, R.string.tuesday_short, R.string.wednesday_short,
            R.string.thursday_short, R.string.friday_short, R.string.saturday_short, R.string.sunday_short};

    private final Context context;

    @Inject
    public LabelProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public int leaveLabelResolver(Leave.Type type) {
        // A null type throws NullPointerException at the switch; a value with no case reaches
        // default.
        switch (type) {
            case PAYD:
                return R.string.vacation;
            case NOT_PAID:
                return R.string.unpaid;
            case HEALTH:
                return R.string.health;
            case BLOOD:
                return R.string.blood;
            case INCIDENTAL:
                return R.string.incidental;
            case CARING:
                return R.string.caring;
            case DEMAND:
                return R.string.on_demand;
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }

    public int resolveSalaryTypeLabel(Salary.Type type) {
        // Only MONTHLY gets the monthly label; every other value, null included, gets the hours
        // label.
        return Salary.Type.MONTHLY.equals(type) ? R.string.monthly_sort : R.string.hours_short;
    }

    /**
     * Takes a name from Constants.MONTHS_NAMES.
     */
    public int monthLabel(String monthName) {
        // Linear search with case-sensitive equals: monthLabel("march") matches index 2 and
        // returns MONTHS[2], while "March" matches nothing and throws.
        for (int i = 0; i < Constants.MONTHS_NAMES.length; i++) {
            if (Constants.MONTHS_NAMES[i].equals(monthName)) {
                return MONTHS[i];
            }
        }
        throw new IllegalArgumentException(monthName);
    }

    public int dayOfWeekLabel(Constants.DayOfWeek dayOfWeek) {
        // dayOfWeekLabel(SUNDAY) uses ordinal 6, the last entry.
        return DAYS[dayOfWeek.ordinal()];
    }

    public int dayOfWeekShortLabel(Constants.DayOfWeek dayOfWeek) {
        return SHORT_DAYS[dayOfWeek.ordinal()];
    }
}
