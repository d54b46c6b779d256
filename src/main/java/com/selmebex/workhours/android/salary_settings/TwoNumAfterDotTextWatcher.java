/*
 * Trims an edited text field to at most two characters after its first dot, cutting the extra ones
 * as soon as the text changes.
 */
package com.selmebex.workhours.android.salary_settings;

import android.text.Editable;
import android.text.TextWatcher;

public class TwoNumAfterDotTextWatcher implements TextWatcher {

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) { }

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void afterTextChanged(Editable s) {
        preventMoreThenTwoNumbersAfterDot(s);
	}

    private void preventMoreThenTwoNumbersAfterDot(Editable s) {
        String text = s.toString();
        if(isMoreThanTwoNumbersAfterDot(s.toString())) {
            int dotIndex = text.indexOf(".");
            if(s.length() > dotIndex + 3) {
                // For "12.3456" the dot is at index 2, so characters from index 5 on are removed,
                // leaving "12.34"; editing the Editable calls afterTextChanged again, which then
                // finds nothing to trim.
                s.replace(dotIndex + 3, text.length(), "");
            }
        }
    }

    public boolean isMoreThanTwoNumbersAfterDot(String value) {
        return value.length() > 0 && value.contains(".") && value
							.substring(value.indexOf(".")).length() > 3;
	}
}
