/*
 * Immutable Lombok value holding a backup's name, owner id and Drive file payload.
 */
package com.selmebex.workhours.android.backup;

import lombok.Value;

@Value
public class Backup {
    String name;

    String owner;

    Object payload;
}
