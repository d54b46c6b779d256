package com.selmebex.workhours.android.salary_additional;

/**
 * Exception thrown when passed string is in bad format.
 */
public class BadFormatException extends RuntimeException {
    /**
     * Unchecked, so throws clauses are optional. The dialog shows the message as a toast.
     */
    public BadFormatException(String message) {
        super(message);
    }
}
