/*
 * A callback that receives the CalendarItem of a tapped day cell.
 */
package com.selmebex.workhours.android.calendar;

import com.selmebex.workhours.core.calendar.CalendarItem;

public interface OnCalendarItemClickListener {
    void onItemClick(CalendarItem item);
}
