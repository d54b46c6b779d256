/*
 * Checked exception with a message; only code in this package can construct it.
 */
package com.selmebex.workhours.core.log;

public class BadTimeException extends Exception {
    BadTimeException(String message) {
        super(message);
    }
}
