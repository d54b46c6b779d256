/*
 * Static helpers that move the app's database file between disk and memory. restore overwrites the
 * file named baza_danych.db with a downloaded byte buffer. backup copies the current file into
 * Pracomierz.BACKUP_DIR under a name made from the current millisecond time.
 */
package com.selmebex.workhours.android.backup;

import android.content.Context;

import com.selmebex.workhours.Pracomierz;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class DbBackup {
    private DbBackup() {
    }

    /**
     * Replaces the whole file in one write and returns true whenever no IOException is thrown.
     */
    public static boolean restore(Context context, ByteArrayOutputStream os) throws IOException {
        File db = context.getDatabasePath("baza_danych.db");
        try (OutputStream fileOutputStream = new FileOutputStream(db)) {
            fileOutputStream.write(os.toByteArray());
        }

        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public static File backup(Context context) throws IOException {
        // For example, a time of 12345 ms gives the path BACKUP_DIR + "/12345".
        String backupDBPath = String.format("/%s", System.currentTimeMillis());
        File db = context.getDatabasePath("baza_danych.db");
        File backupDB = new File(Pracomierz.BACKUP_DIR + backupDBPath);

        // When no database exists, the returned path names a file that was never created.
        if (db.exists()) move(db, backupDB);

        return backupDB;
    }

    /**
     * Copies through file channels, so the source file stays in place.
     */
    private static void move(File dbSrc, File backupDB) throws IOException {
        try (FileInputStream src = new FileInputStream(dbSrc);
             FileOutputStream dst = new FileOutputStream(backupDB)) {
            FileChannel srcChannel = src.getChannel();
            FileChannel dstChannel = dst.getChannel();

            dstChannel.transferFrom(srcChannel, 0, srcChannel.size());

            srcChannel.close();
            dstChannel.close();
        }
    }
}
