package com.selmebex.workhours.android.salary_additional;

/**
 * Thrown when cash type was not selected.
 */
public class CashTypeNotChosen extends RuntimeException {
    /**
     * Unchecked. It carries the message meant for display to the user.
     */
    public CashTypeNotChosen(String message) {
        super(message);
    }
}
