/*
 * Defines the view and presenter interfaces for the leave list screen. The presenter receives its
 * view in onCreate and reacts to year selection and add clicks. It pushes leaves, year options and
 * usage totals back through the view.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.core.OnMenuClickListener;
import com.selmebex.workhours.core.leave.Leave;

import java.util.List;

public interface LeaveContract {

    interface View {

        void showDateLeavePicker();

        void setData(List<Leave> leaves);

        void dataChanged();

        void setYears(List<String> dates);

        void displayUsedLeave(String entitledLeave, String usedLeave, String leftLeave);

        void setToolbarTitle(String title);

        void setupRecyclerWithAdapter();
    }

    interface Presenter {

        void onCreate(View view);

        OnMenuClickListener getOnMenuClickListener();

        void onAddLeaveClick();

        void onYearSelected(String date);
    }
}
