/*
 * Stores and reads notes through NoteDb, converting between the Note value and the database row.
 * Dates are written as epoch milliseconds from LocalDate.toDate and read back through
 * LocalDate.fromDateFields. Both finders run the same time-range query for one employer: one keeps
 * only the last row, and the other collects every row.
 */
package com.selmebex.workhours.core.note;

import android.database.Cursor;

import com.selmebex.workhours.android.db.NoteDb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class NoteRepository {

    private final NoteDb noteDb;

    @Inject
    public NoteRepository(NoteDb noteDb) {
        this.noteDb = noteDb;
    }

    /**
     * The employer id is stored with the note, but it is not a field of Note, so callers must
     * supply it.
     */
    public void saveNote(Note note, long employerId) {
        noteDb.save(note.getNote(), note.getDate().toDate().getTime(), employerId);
    }

    public void updateNote(Note note) {
        noteDb.update(note.getID(), note.getNote(), note.getDate().toDate().getTime());
    }

    public void deleteNote(Note noteToDelete) {
        noteDb.delete(noteToDelete.getID());
    }

    /**
     * When several notes fall inside the range, each is mapped and the last one the cursor yields
     * is returned. Null means no row matched.
     */
    public Note findNoteByTime(long startTime, long endTime, long employerId) {
        Cursor cursor = noteDb.findNoteByTime(startTime, endTime, employerId);
        Note note = null;
        if (cursor.moveToFirst()) {
            do {
                note = mapNote(cursor);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return note;
    }

    List<Note> findNotesIn(long startTime, long endTime, long employerId) {
        Cursor cursor = noteDb.findNoteByTime(startTime, endTime, employerId);
        List<Note> notes = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Note note = mapNote(cursor);
                notes.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notes;
    }

    /**
     * Column indexes come from NoteDb. The stored millisecond time is turned back into a local
     * date using the default time zone.
     */
    private Note mapNote(Cursor cursor) {
        return Note.builder()
                .ID(cursor.getLong(NoteDb.NOTE_ID_COLUMN))
                .note(cursor.getString(NoteDb.NOTE_COLUMN))
                .date(LocalDate.fromDateFields(new Date(cursor.getLong(NoteDb.NOTE_TIME_COLUMN))))
                .build();
    }

}
