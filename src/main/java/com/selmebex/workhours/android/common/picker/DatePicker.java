/*
 * Date picker dialogs that always use the app's DatePickerTheme style. One constructor takes the
 * year, month and day as given; the other reads them from a Joda LocalDate.
 */
package com.selmebex.workhours.android.common.picker;

import android.app.DatePickerDialog;
import android.content.Context;

import com.selmebex.workhours.R;

import org.joda.time.LocalDate;

public class DatePicker extends DatePickerDialog {

    public DatePicker(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, R.style.DatePickerTheme, callBack, year, monthOfYear, dayOfMonth);
    }

    public DatePicker(Context context, LocalDate date, OnDateSetListener callBack) {
        // Joda months run 1–12 but DatePickerDialog expects 0–11, so March (3) is passed as 2.
        super(context, R.style.DatePickerTheme, callBack, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
    }

}
