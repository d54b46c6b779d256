/*
 * Maps a calendar date to the localized name of its weekday through the label provider.
 */
package com.selmebex.workhours.android.common;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

import java.util.GregorianCalendar;

public class Dictionary {

    public static String getDayOfWeek(GregorianCalendar day) {
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so a date falling on a
        // Wednesday gives 4 and the wednesday label.
        final int dayOfWeek = day.get(GregorianCalendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case 1:
                return Pracomierz.labelProvider().getString(R.string.sunday);
            case 2:
                return Pracomierz.labelProvider().getString(R.string.monday);
            case 3:
                return Pracomierz.labelProvider().getString(R.string.tuesday);
            case 4:
                return Pracomierz.labelProvider().getString(R.string.wednesday);
            case 5:
                return Pracomierz.labelProvider().getString(R.string.thursday);
            case 6:
                return Pracomierz.labelProvider().getString(R.string.friday);
            case 7:
                return Pracomierz.labelProvider().getString(R.string.saturday);

        }
        // Reached only for a value outside 1 to 7.
        return "";
    }
}
