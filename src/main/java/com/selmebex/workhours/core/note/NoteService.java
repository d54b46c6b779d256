/*
 * Note operations keyed by day and employer, which turn dates and periods into millisecond ranges
 * for NoteRepository. A lookup by day builds a window on one TimeCalendar between its set0000 and
 * set2359 states. Creating, editing and deleting go through Note builders.
 */
package com.selmebex.workhours.core.note;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.time.model.Period;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class NoteService {

    private final NoteRepository noteRepository;

    @Inject
    public NoteService(NoteRepository noteRepository) {
        this.noteRepository = noteRepository;
    }

    public Note noteByTime(LocalDate date, EmployerId employerId) {
        // Both bounds are read from the same calendar, first after set0000 and then after set2359,
        // so the order of these calls decides which value is the start and which is the end.
        TimeCalendar day = new TimeCalendar(date);
        day.set0000();
        long start = day.getTimeInMillis();
        day.set2359();
        long end = day.getTimeInMillis();
        return noteRepository.findNoteByTime(start, end, employerId.getId());
    }

    public List<Note> notesBy(Period period, EmployerId employerId) {
        return noteRepository.findNotesIn(period.from(), period.to(), employerId.getId());
    }

    public Note noteBy(Day day, EmployerId employerId) {
        // A null day returns null without querying the repository.
        return (day == null) ? null : noteByTime(day.getDate(), employerId);
    }

    public void create(Day day, String noteContent, EmployerId employerId) {
        // The new note gets no id, so its ID is the builder default of zero; saveNote does not
        // pass the ID to the database.
        Note note = Note.builder().note(noteContent).date(day.getDate()).build();
        noteRepository.saveNote(note, employerId.getId());
    }

    public void deleteNote(Note note) {
        if (note != null) {
            noteRepository.deleteNote(note);
        }
    }

    public void update(Note note, String noteContent) {
        Note updatedNote = note.toBuilder().note(noteContent).build();
        noteRepository.updateNote(updatedNote);
    }
}
