/*
 * Saves, edits, deletes and finds dated text notes in the notes table, each tied to an employer
 * id. Every method runs on the SQLiteDatabase taken from the injected DataBaseAdapter. Searches
 * return a cursor over id, text and time for one employer within a time range.
 */
package com.selmebex.workhours.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

public class NoteDb {
    public static final String NOTE_TABLE_NAME = "notes";
    public static final String KEY_NOTE_ID = "_id";
    public static final int NOTE_ID_COLUMN = 0;
    public static final String NOTE_ID_OPTION = "INTEGER PRIMARY KEY AUTOINCREMENT";

    public static final String KEY_NOTE = "note";
    public static final String NOTE_OPTION = "TEXT NOT NULL";
    public static final int NOTE_COLUMN = 1;

    public static final String KEY_NOTE_TIME = "note_time";
    public static final String NOTE_TIME_OPTION = "INTEGER";
    public static final int NOTE_TIME_COLUMN = 2;
    public static final String CREATE_NOTE_TABLE =
            "CREATE TABLE "+ NOTE_TABLE_NAME +"(" +
                    KEY_NOTE_ID + " " + NOTE_ID_OPTION + ", " +
                    KEY_NOTE+ " " + NOTE_OPTION + ", " +
                    KEY_NOTE_TIME + " " + NOTE_TIME_OPTION + ", " +
                    "employer_id INTEGER NOT NULL" +
                    ");";

    /**
     * SQLite only allows adding a NOT NULL column when a non-null default is given, so existing
     * notes get employer_id 1.
     */
    public static final String ADD_EMPLOYER_ID_COLUMN = "ALTER TABLE notes ADD COLUMN employer_id INTEGER NOT NULL DEFAULT 1";

    private static final String DB_READING = "DB_READING Note";
    private static final String DB_WRITING = "DB_WRITING Note";

    private final SQLiteDatabase db;

    @Inject
    NoteDb(DataBaseAdapter db){
        this.db = db.dataBase();
    }

    /**
     * Returns the new row id. SQLiteDatabase.insert returns -1 when the insert fails, for example
     * when a null note hits the NOT NULL constraint.
     */
    public long save(String note, long time, long employerId){
        Log.d(DB_WRITING, "save");
        ContentValues values = new ContentValues();
        values.put(KEY_NOTE, note);
        values.put(KEY_NOTE_TIME, time);
        values.put("employer_id", employerId);
        return db.insert(NOTE_TABLE_NAME,null,values);
    }

    /**
     * Changes only the text and time and leaves employer_id as it is. Returns the number of rows
     * changed, which is 0 when no note has this id.
     */
    public long update(long id, String note, long noteTime){
        Log.d(DB_WRITING, "update");
        String where = KEY_NOTE_ID + "=" + id;
        ContentValues values = new ContentValues();
        values.put(KEY_NOTE, note);
        values.put(KEY_NOTE_TIME, noteTime);
        return db.update(NOTE_TABLE_NAME,values,where,null);
    }

    public void delete(long id){
        Log.d(DB_WRITING, "delete");
        String where = KEY_NOTE_ID + "=" + id;
        db.delete(NOTE_TABLE_NAME,where,null);
    }

    public Cursor findNoteByTime(long date, long next, long employerId){
        Log.d(DB_READING, "findNoteByTime");
        String[] columns = {KEY_NOTE_ID,KEY_NOTE,KEY_NOTE_TIME};
        // Both ends of the range are inclusive: date 1000 and next 2000 return notes timed 1000,
        // 1500 and 2000. The projection keeps the order of NOTE_ID_COLUMN, NOTE_COLUMN and
        // NOTE_TIME_COLUMN, so those indices apply.
        String where = KEY_NOTE_TIME + ">=" + date + " AND " + KEY_NOTE_TIME + "<="+ next
                + " AND employer_id = " + employerId;
        return db.query(NOTE_TABLE_NAME,columns,where,null,null,null,null);
    }

}
