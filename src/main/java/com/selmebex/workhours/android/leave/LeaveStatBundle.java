/*
 * Immutable pair of a title and a day count, built per leave type by LeavePresenter for the usage
 * summary.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

import lombok.Value;

@Value
public class LeaveStatBundle {

    String title;
    int value;

    public String getFormattedValue() {
        // For a value of 3 the result is 3, a space, and then the localised days label.
        String result = String.format("%d %s",
                value,
                Pracomierz.labelProvider().getString(R.string.days_lowercase)
        );
        return result;
    }
}
