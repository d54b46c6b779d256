/*
 * Wraps TimePickerDialog so every time picker uses the app's TimePickerTheme style, passing the
 * hour, minute and 24-hour flag straight through.
 */
package com.selmebex.workhours.android.common.picker;

import android.app.TimePickerDialog;
import android.content.Context;

import com.selmebex.workhours.R;

public class TimePicker extends TimePickerDialog {

    public TimePicker(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, R.style.TimePickerTheme, callBack, hourOfDay, minute, is24HourView);
    }

}
