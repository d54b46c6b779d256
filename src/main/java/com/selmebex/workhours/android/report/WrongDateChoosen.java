/*
 * Checked exception that carries only the message given when it is constructed.
 */
package com.selmebex.workhours.android.report;

class WrongDateChoosen extends Exception {
    public WrongDateChoosen(String msg) {
        super(msg);
    }
}
