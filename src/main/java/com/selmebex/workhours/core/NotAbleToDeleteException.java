/*
 * Checked exception carrying only a caller-supplied message, so callers must declare or catch it.
 */
package com.selmebex.workhours.core;

public class NotAbleToDeleteException extends Exception {
    public NotAbleToDeleteException(String message){
        super(message);
    }
}
