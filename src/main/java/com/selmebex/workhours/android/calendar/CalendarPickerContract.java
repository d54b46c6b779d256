/*
 * Extends the calendar roles for a time picker: the view can show a picker, display in and out
 * times and enable or disable a confirm button.
 */
package com.selmebex.workhours.android.calendar;

public interface CalendarPickerContract {

    interface Presenter extends CalendarContract.Presenter {
    }

    interface View extends CalendarContract.View {
        void showPicker(int hour, int minutes);
        void setInTimeText(String time);
        void setOutTimeText(String time);
        void activeConfirmButton(boolean isActive);
    }
}
