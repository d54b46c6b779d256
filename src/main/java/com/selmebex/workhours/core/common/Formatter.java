/*
 * Turns numbers, hours, money amounts and timestamps into display strings. Every numeric helper
 * goes through format, which builds a fresh MyDecimalFormat on each call, so no formatter state is
 * shared between callers. The hour helpers append the short hours label from
 * Pracomierz.labelProvider(), and the salary helper appends the currency symbol of the employer
 * that EmployerContext currently holds.
 */
package com.selmebex.workhours.core.common;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.time.TimesUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class Formatter {
    private final EmployerContext employerContext;

    @Inject
    public Formatter(final EmployerContext employerContext) {
        this.employerContext = employerContext;
    }

    public String format(final Number target, final String pattern) {
        return new MyDecimalFormat(pattern).format(target);
    }

    public String format(final Number target) {
        // Always two decimals with rounding, e.g. 3.456 gives "3.46" and 2 gives "2.00".
        return new MyDecimalFormat("0.00").format(target);
    }

    public String formatTime(final Double target) {
        return format(target) + " " + Pracomierz.labelProvider().getString(R.string.hours_short);
    }

    /**
     * Gives the same text as formatTime but accepts any Number.
     */
    public String timeSuffix(final Number target) {
        return format(target) + " " + Pracomierz.labelProvider().getString(R.string.hours_short);
    }

    public String formatSalary(final Number target) {
        // A null amount is shown as "0.00". The symbol follows the digits with no space, so 12.5
        // becomes "12.50" directly followed by the symbol.
        return format(target == null ? 0.0 : target) + employerContext.employerOfContext().getCurrency().getSymbol();
    }

    public String formatSalaryPerHour(final Double target) {
        return formatSalary(target) + "/" + Pracomierz.labelProvider().getString(R.string.hours_short);
    }

    public String formatDate(final long startDate) {
        return TimesUtils.timestampAsDateString(startDate);
    }

    public String capitalize(final String target) {
        // The target must be non-empty, since charAt(0) fails on an empty string. For example,
        // "mONDAY" becomes "Monday".
        return Character.toUpperCase(target.charAt(0)) + target.substring(1).toLowerCase();
    }

    private static class MyDecimalFormat extends DecimalFormat {
        private MyDecimalFormat(final String pattern) {
            super(pattern);
            // Only the two separators are overridden, so decimals always use '.' whatever the
            // device locale. Other symbols, such as the minus sign, still follow the default
            // locale.
            final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
            otherSymbols.setDecimalSeparator('.');
            otherSymbols.setGroupingSeparator(',');
            setDecimalFormatSymbols(otherSymbols);
        }
    }
}
