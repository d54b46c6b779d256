/*
 * Pairs the leave dialog's view with a presenter that is also the date picker's callback, because
 * Presenter extends DatePickerDialog.OnDateSetListener. The view exposes setters for type, stage,
 * weekend counting, date labels and errors. The presenter receives the chosen type, stage and
 * weekend flag in onCommitClick.
 */
package com.selmebex.workhours.android.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public interface LeaveDialogContract {

    interface View {
        void showDatePicker(int year, int month, int dayOfMonth);

        void setL4Stage(int stage);

        void setType(int type);

        boolean isCountWeekends();

        void setIsCountingWeekend(boolean isCountingWeekend);

        boolean isChooseL4Type();

        void setStartLeaveLabel(String label);

        void setFinishLeaveLabel(String label);

        void setL4StageVisibility(boolean show);

        void hideDialog();

        void resetDialog();

        void setError(String error);

        void resetErrors();
    }

    public interface Presenter extends DatePickerDialog.OnDateSetListener {

        void onCreate(LeaveDialogContract.View view);

        void onDetachedFromWindow();

        void onCommitClick(int type, int stage, boolean weekends);

        void onStart();

        void onStartLeaveClick();

        void onFinishLeaveClick();

        /**
         * Redeclares the listener method. As with DatePickerDialog, month is zero-based.
         */
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
