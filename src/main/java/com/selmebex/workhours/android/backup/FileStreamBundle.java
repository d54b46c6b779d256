/*
 * Pairs Drive file metadata with its downloaded bytes; Lombok adds the constructor, getters and
 * equality.
 */
package com.selmebex.workhours.android.backup;

import com.google.api.services.drive.model.File;

import java.io.ByteArrayOutputStream;

import lombok.Data;

@Data
final class FileStreamBundle {
    private final File file;

    private final ByteArrayOutputStream stream;
}
