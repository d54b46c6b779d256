/*
 * Unchecked error with the message "No backup found", raised when Drive holds no backup.
 */
package com.selmebex.workhours.android.backup;

public class BackupNotFoundException extends RuntimeException {

    public BackupNotFoundException() {
        super("No backup found");
    }
}
