/*
 * Pairs the day-details View and Presenter roles. The presenter receives user actions such as
 * adding hours, note edits, starting a leave and log deletion. The view receives dates, logs with
 * their day, hour sums, notes, toasts and dialogs.
 */
package com.selmebex.workhours.android.day_details;

import com.selmebex.workhours.core.OnMenuClickListener;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.log.Log;

import java.util.List;

public interface DayDetailsContract {

    interface View {
        void showToast(String message);

        void setDateTitle(String dayOfMonth, String month, String year, String dayOfWeek);
        void setToolbarTitle(String newTitle);
        void setLeaveTitle(String leaveName);
        void setLeaveDayVisibility(boolean isLeaveDay);

        void dispplayEditDialog();

        void setLogsAndDayForAdapter(List<Log> logs, Day day);
        void notifyDataChanged();
        void setSumHoursLabel(String hours);

        void setNoteText(String note);

        void showLeaveDialog();
    }

    interface Presenter {
        void onStartLeaveClicked();
        void onAddHoursClick();
        void onNoteChanged(String note);

        void onCreate(View view);

        void onResume();

        OnMenuClickListener<Log> getListenerOnMenuClick();

        /**
         * Removal of a single log, reached through the menu listener returned by
         * getListenerOnMenuClick.
         */
        void deleteLog(Log log);

        void onDestroy();

    }
}
