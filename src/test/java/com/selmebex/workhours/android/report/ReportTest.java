/*
 * Drives the report screen end to end. Each test opens it from the main menu with two March 2024
 * shifts and one note already stored, picks a date range and confirms. It then answers the
 * document-creation request with a content URI whose output stream is an in-memory buffer. The
 * bytes written there are read back, as text from the PDF's first page or as raw CSV, and checked
 * against the range and the sections that were switched on. Data must be stored before the screen
 * opens, and create must run after any option clicks.
 */
package com.selmebex.workhours.android.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioGroup;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.log.LogBuilder;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Receives everything the report writes: create binds it to the returned URI, and pdfText and
     * the CSV test read it back.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Activity report;

    @Rule
    public final TestRule drive = App.drive();

    @Before
    public void open() throws Exception {
        Activity main = App.configure();
        EmployerId id = Pracomierz.baseComponent().employerContext().getEmployerId();
        // Two identical 08:00-16:30 shifts of 8 h 30 min each. The 5th falls inside the 1-10 range
        // the tests use and the 20th falls outside it, which lets them check filtering by date.
        for (int day : new int[]{5, 20}) {
            LogBuilder log = new LogBuilder(id, new LocalDate(2024, 3, day));
            log.in(new LocalTime(8, 0));
            log.out(new LocalTime(16, 30));
            Pracomierz.baseComponent().logService().createOrUpdate(log);
        }
        // A note written straight into the notes table for the 5th, with note_time as that date's
        // start-of-day epoch milliseconds and tied to the current employer, so it can appear on
        // the 5 March row when notes are switched on.
        ContentValues note = new ContentValues();
        note.put("note", "nocna zmiana");
        note.put("note_time", new LocalDate(2024, 3, 5).toDate().getTime());
        note.put("employer_id", id.getId());
        Pracomierz.baseComponent().dataBaseAdapter().dataBase().insert("notes", null, note);
        main.findViewById(R.id.btnMenu).performClick();
        // Index 4 of the menu dialog is the entry that leads to the report screen, which App.next
        // then returns.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        report = App.next(main);
    }

    private void pick(int field, int day) {
        report.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March; only the day varies between calls.
        dialog.updateDate(2024, 2, day);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /** Picks the days of March 2024, confirms and answers the save-location request with a stream. */
    private Intent create(int from, int to) {
        pick(R.id.etFromDate, from);
        pick(R.id.etToDate, to);
        report.findViewById(R.id.btnConfirm).performClick();
        // The confirm click starts an activity for a result; its intent is the save-location
        // request the tests inspect.
        Intent request = shadowOf(report).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://test/report");
        // Binding the URI to the buffer makes any stream the screen opens for that URI write into
        // out.
        shadowOf(report.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(report).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // App.idle lets queued work run before the success dialog is checked, so the file is
        // complete when it is read.
        App.idle();
        assertEquals(report.getString(R.string.report_created), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        return request;
    }

    private String pdfText() throws Exception {
        return PdfTextExtractor.getTextFromPage(new PdfReader(out.toByteArray()), 1);
    }

    @Test
    public void pdfReportHoldsTheShiftsOfTheRangeAndTheChosenSections() throws Exception {
        // Each click toggles a section on; pdfWithoutOptionsLeavesOutSalaryNotesAndLeaves shows
        // that all three start off.
        report.findViewById(R.id.cbAppendSalary).performClick();
        report.findViewById(R.id.cbAppendNotes).performClick();
        report.findViewById(R.id.cbAppendLeaves).performClick();
        Intent request = create(1, 10);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("application/pdf", request.getType());
        assertTrue(request.getStringExtra(Intent.EXTRA_TITLE).endsWith(".pdf"));
        String text = pdfText();
        assertTrue(text, text.contains("01.03.2024 - 10.03.2024"));
        // Only the 5th lies in 1-10, so its row carries the note and the 20th must be absent.
        assertTrue(text, text.contains("05.03.2024 08:00 16:30 8 h 30 min nocna zmiana"));
        assertFalse(text, text.contains("20.03.2024"));
        assertTrue(text, text.contains(report.getString(R.string.salary)));
        // 255.00 is the pay for 8.5 hours; with 262.50 for 8.75 hours in the next test, both work
        // out to 30 per hour.
        assertTrue(text, text.contains("255.00"));
        assertTrue(text, text.contains(report.getString(R.string.no_leaves_in_this_period)));
    }

    @Test
    public void aShortShiftOverTheNormCountsOnlyItsOwnLength() throws Exception {
        LogBuilder log = new LogBuilder(Pracomierz.baseComponent().employerContext().getEmployerId(), new LocalDate(2024, 3, 5));
        log.in(new LocalTime(6, 0));
        log.out(new LocalTime(6, 15));
        // A second, 15-minute shift on the 5th, so the day totals 8 h 30 min plus 0 h 15 min,
        // which is 8 h 45 min.
        Pracomierz.baseComponent().logService().createOrUpdate(log);
        report.findViewById(R.id.cbAppendSalary).performClick();
        create(5, 5);
        String text = pdfText();
        assertTrue(text, text.contains("Przepracowano 8 h 45 min w tym 0 h 45 min"));
        assertTrue(text, text.contains("262.50"));
    }

    @Test
    public void pdfWithoutOptionsLeavesOutSalaryNotesAndLeaves() throws Exception {
        create(1, 10);
        String text = pdfText();
        assertTrue(text, text.contains("05.03.2024 08:00 16:30 8 h 30 min"));
        assertFalse(text, text.contains("nocna"));
        assertFalse(text, text.contains("255.00"));
        assertFalse(text, text.contains(report.getString(R.string.no_leaves_in_this_period)));
    }

    @Test
    public void csvReportWritesARowPerShiftOfTheRange() {
        RadioGroup types = report.findViewById(R.id.rgReportType);
        // The group's second button selects CSV, as the text/csv type of the request confirms.
        types.getChildAt(1).performClick();
        Intent request = create(1, 10);
        assertEquals("text/csv", request.getType());
        // Exactly one semicolon-separated row, for the 5th only, with no header line.
        assertEquals("05.03.2024;08:00;16:30;\n", new String(out.toByteArray(), StandardCharsets.UTF_8));
    }

    @Test
    public void startAfterEndShowsWrongDataAndOneDayRangeIsAccepted() {
        pick(R.id.etFromDate, 10);
        pick(R.id.etToDate, 1);
        // Clears the intents started so far so the null check below sees only what this confirm
        // click starts.
        shadowOf(report).clearNextStartedActivities();
        report.findViewById(R.id.btnConfirm).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(report.getString(R.string.wrong_data), shadowOf(dialog).getTitle());
        assertNull(shadowOf(report).getNextStartedActivityForResult());
        // End equal to start, 10 to 10, is a valid one-day range and reaches the save request.
        pick(R.id.etToDate, 10);
        report.findViewById(R.id.btnConfirm).performClick();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(report).getNextStartedActivityForResult().intent.getAction());
    }
}
