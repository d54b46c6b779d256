/*
 * Unchecked error raised when a backup's description holds a different configuration uuid.
 */
package com.selmebex.workhours.android.backup;

public class BackupIsNotOwnerFile extends RuntimeException {
}
