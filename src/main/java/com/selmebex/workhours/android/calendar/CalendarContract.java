/*
 * Declares the roles of the calendar screen. The view receives day items, a click listener and
 * toast messages, and can close itself. The presenter is attached through onCreate and reloads
 * data with setup.
 */
package com.selmebex.workhours.android.calendar;

import android.content.Context;

import com.selmebex.workhours.core.calendar.CalendarItem;

import java.util.List;

public interface CalendarContract {

    interface View {
        void setData(List<CalendarItem> calendarData);

        void notifyDataChanged();

        void setOnCalendarClickListener(OnCalendarItemClickListener onCalendarItemClickListener);

        void close();

        void showToast(String message);

        Context context();
    }

    interface Presenter {
        void onCreate(View view);

        void setup();
    }
}
