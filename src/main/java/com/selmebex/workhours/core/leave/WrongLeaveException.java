/*
 * Checked exception that carries only a caller-supplied message.
 */
package com.selmebex.workhours.core.leave;

public class WrongLeaveException extends Exception {
    public WrongLeaveException(String msg) {
        super(msg);
    }
}
