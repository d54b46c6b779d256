/*
 * Writes a work-time report as a PDF to a caller-supplied stream using iText. createPdf first
 * loads fonts into instance fields, then binds a Document to the stream, and appendData adds
 * sections in fixed order: a title with the logo, optional salary, work time with a per-day table,
 * and optional leaves. The personalization flags decide which sections appear and whether the day
 * table has a notes column. Every label comes from Pracomierz.labelProvider(), and every createPdf
 * call overwrites the shared font fields.
 */
package com.selmebex.workhours.android.report;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.report.PdfPersonalizationData;
import com.selmebex.workhours.core.report.pdf.PdfData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import javax.inject.Inject;

public class PdfCreatorService {

    private static final String PDF_EXTENSION = ".pdf";

    /**
     * Filled by setup on each createPdf call and read by the section builders, so they must be set
     * before any append method runs.
     */
    private Font font12, font14, font16, font18, font24;

    /**
     * Source of the logo asset that loadImage reads.
     */
    private AssetManager assetManager;

    @Inject
    public PdfCreatorService(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public void createPdf(final PdfData pdfData, final PdfPersonalizationData personalizationData, final OutputStream outputStream) throws DocumentException {

        // Must come before appending, because every section reads the font fields that setup
        // fills.
        setup();

        final Document document = new Document();
        // Binds a writer that streams the PDF into outputStream. open must follow before any
        // element is added.
        PdfWriter.getInstance(document, outputStream);
        document.open();
        appendData(pdfData, personalizationData, document);
        document.setMargins(1,1,1,1);

        // close finishes the PDF and flushes it to outputStream. By default iText's writer also
        // closes that stream here, so callers should not write to it afterwards.
        document.close();
    }

    /**
     * The work-time section is always written. Salary and leaves depend on the personalization
     * flags.
     */
    private void appendData(final PdfData pdfData, final PdfPersonalizationData personalizationData, final Document document) throws DocumentException {
        appendTitle(pdfData, document);
        if (personalizationData.isSalary()) {
            appendSalary(pdfData, document);
        }
        appendWorkTimeSection(pdfData, personalizationData, document);
        if (personalizationData.isLeave()) {
            appendLeaveSection(pdfData, document);
        }
    }

    private void appendTitle(final PdfData pdfData, final Document document) throws DocumentException {

        final Image image = loadImage();
        // Fits the logo inside a 50 by 50 point box and keeps its aspect ratio.
        image.scaleToFit(50, 50);
        // Pins the logo near the top-right corner. On iText's default A4 page of 595 by 842 points
        // it lands at x 495, y 742, measured from the bottom-left.
        image.setAbsolutePosition(document.getPageSize().getWidth() - 100, document.getPageSize().getHeight() - 100);
        final Paragraph generatedLine = new Paragraph(String.format("%s %s %s",
                Pracomierz.labelProvider().getString(R.string.generated),
                pdfData.getGeneratedDate(),
                Pracomierz.labelProvider().getString(R.string.using_pracomierz_app)),
                font12);
        final Paragraph period = new Paragraph(String.format("%s %s",
                Pracomierz.labelProvider().getString(R.string.report_for_period),
                pdfData.getPeriodForReport()), font18);

        // The period heading is added before the generated line, so it prints first even though it
        // is built second.
        document.add(image);
        document.add(period);
        document.add(generatedLine);
    }

    /**
     * Reads both detail objects without checking them, so PdfData must carry them whenever
     * isSalary is on.
     */
    private void appendSalary(final PdfData pdfData, final Document document) throws DocumentException {

        final PdfData.SalaryDetails salaryDetails = pdfData.getSalaryDetails();
        final PdfData.CashSalaryDetails cashSalaryDetails = pdfData.getCashSalaryDetails();
        final Paragraph salary = new Paragraph();
        // Leaves 20 points of space between this section and the title block above.
        salary.setSpacingBefore(20);
        final Paragraph title = new Paragraph(Pracomierz.labelProvider().getString(R.string.salary), font18);
        salary.add(title);
        // Values go through %s, so amounts print exactly as their strings or toString give them.
        // This sentence ends with a comma because the overhours sentence below continues it.
        final Paragraph paymentDescription = new Paragraph(String.format("%s %s %s %s,",
                Pracomierz.labelProvider().getString(R.string.in_given_period_u_erned),
                salaryDetails.getWholeSalary(),
                Pracomierz.labelProvider().getString(R.string.included_from_norm),
                salaryDetails.getNormSalary()),
                font14);
        final Paragraph overhour = new Paragraph(String.format("%s %s %s %s.",
                Pracomierz.labelProvider().getString(R.string.from_overhours),
                salaryDetails.getOverSalary(),
                Pracomierz.labelProvider().getString(R.string.also_from_leave),
                salaryDetails.getHolidaySalary()),
                font14);
        final Paragraph bonusAndPenalty = new Paragraph(String.format("%s %s, %s %s.",
                Pracomierz.labelProvider().getString(R.string.taken_advanced),
                cashSalaryDetails.getAdvance(),
                Pracomierz.labelProvider().getString(R.string.taken_bonuses),
                cashSalaryDetails.getAdditional()),
                font14);

        salary.add(paymentDescription);
        salary.add(overhour);
        salary.add(bonusAndPenalty);

        document.add(salary);
    }

    private void appendWorkTimeSection(final PdfData pdfData, final PdfPersonalizationData personalizationData, final Document document) throws DocumentException {

        final Paragraph workTimeTitle = new Paragraph();
        // Leaves 20 points of space before the section, matching the other sections.
        workTimeTitle.setSpacingBefore(20);
        final Paragraph title = new Paragraph(Pracomierz.labelProvider().getString(R.string.work_time), font18);
        workTimeTitle.add(title);
        final Paragraph workedTime = new Paragraph(String.format("%s %s %s %s %s",
                Pracomierz.labelProvider().getString(R.string.worked_time),
                pdfData.getTotalDuration(),
                Pracomierz.labelProvider().getString(R.string.included),
                pdfData.getOverhourDuration(),
                Pracomierz.labelProvider().getString(R.string.overhours_lowercase)),
                font14);
        final Paragraph hoursFromLeaves = new Paragraph(String.format("%s %s %s.",
                Pracomierz.labelProvider().getString(R.string.also),
                pdfData.getHoursFromLeave(),
                Pracomierz.labelProvider().getString(R.string.counted_during_leave)),
                font14);

        workTimeTitle.add(workedTime);
        workTimeTitle.add(hoursFromLeaves);

        // Five columns when notes are on, otherwise four. setupTable picks its layout from this
        // count.
        final PdfPTable table = setupTable(personalizationData.isNotes() ? 5 : 4);

        // With no day entries, the table, which would hold only its header row, is left out and
        // only the summary paragraphs are added.
        if (!pdfData.getTimeDetails().isEmpty()) {
            for (PdfData.TimeDetail timeDetail : pdfData.getTimeDetails()) {
                // Cells are added in header order, four or five per row, matching the column count
                // chosen above so that each entry fills exactly one table row.
                final String note = personalizationData.isNotes() ? timeDetail.getNote() : "";
                PdfPCell cell1 = new PdfPCell(new Paragraph(timeDetail.getDate(), font12));
                PdfPCell cell2 = new PdfPCell(new Paragraph(timeDetail.getIn(), font12));
                PdfPCell cell3 = new PdfPCell(new Paragraph(timeDetail.getOut(), font12));
                PdfPCell cell4 = new PdfPCell(new Paragraph(timeDetail.getDuration(), font12));
                PdfPCell cell5 = new PdfPCell(new Paragraph(note, font12));

                table.addCell(cell1);
                table.addCell(cell2);
                table.addCell(cell3);
                table.addCell(cell4);
                if (personalizationData.isNotes()){
                    table.addCell(cell5);
                }
            }
            document.add(workTimeTitle);
            document.add(table);
        } else {
            document.add(workTimeTitle);
        }
    }

    /**
     * Builds the day table with relative column widths and a header row. Any count other than 5
     * gets the four-column layout.
     */
    private PdfPTable setupTable(final int cols) {
        PdfPTable table;
        if (cols==5) {
            // Widths are relative. With notes they total 165, so the note column takes 50/165,
            // about 30% of the table width.
            table = new PdfPTable(new float[]{30, 25, 25, 35, 50});
        } else {
            // Without notes the total is 115, so the date column takes 30/115, about 26%.
            table = new PdfPTable(new float[]{30, 25, 25, 35});
        }

        table.setSpacingBefore(20);
        PdfPCell cell1 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.date), font14));
        PdfPCell cell2 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.time_login), font14));
        PdfPCell cell3 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.time_logout), font14));
        PdfPCell cell4 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.work_time), font14));
        PdfPCell cell5 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.note), font14));

        table.addCell(cell1);
        table.addCell(cell2);
        table.addCell(cell3);
        table.addCell(cell4);
        if (cols==5){
            table.addCell(cell5);
        }

        // Makes the table span the full width between the page margins.
        table.setWidthPercentage(100);
        return table;
    }

    /**
     * Always adds the section title. With no leave entries it adds a notice and no table;
     * otherwise it builds a four-column table with a header row and one row per leave.
     */
    private void appendLeaveSection(final PdfData pdfData, final Document document) throws DocumentException {
        final Paragraph leavesParagraph = new Paragraph();
        leavesParagraph.setSpacingBefore(20);
        final Paragraph leavesTitle = new Paragraph(Pracomierz.labelProvider().getString(R.string.leaves), font18);
        leavesParagraph.add(leavesTitle);
        final PdfPTable table;
        if (pdfData.getLeavesDetails().isEmpty()) {
            final Paragraph noLeaves = new Paragraph(Pracomierz.labelProvider().getString(R.string.no_leaves_in_this_period), font14);
            leavesParagraph.add(noLeaves);
            // null marks that no table should follow the paragraph, and the nonNull check below
            // depends on it.
            table = null;
        } else {
            // Only a column count is given, so the four columns get equal widths.
            table = new PdfPTable(4);
            table.setSpacingBefore(20);
            table.setWidthPercentage(100);
            PdfPCell cell1 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.from_uppercase), font14));
            PdfPCell cell2 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.to_uppercase), font14));
            PdfPCell cell3 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.days_amount), font14));
            PdfPCell cell4 = new PdfPCell(new Paragraph(Pracomierz.labelProvider().getString(R.string.type), font14));

            table.addCell(cell1);
            table.addCell(cell2);
            table.addCell(cell3);
            table.addCell(cell4);

            for (PdfData.LeavesDetails leavesDetails : pdfData.getLeavesDetails()) {
                PdfPCell fromCell = new PdfPCell(new Paragraph(leavesDetails.getFrom(), font12));
                PdfPCell toCell = new PdfPCell(new Paragraph(leavesDetails.getTo(), font12));
                PdfPCell days = new PdfPCell(new Paragraph(leavesDetails.getDuration(), font12));
                PdfPCell typeCell = new PdfPCell(new Paragraph(leavesDetails.getType(), font12));

                table.addCell(fromCell);
                table.addCell(toCell);
                table.addCell(days);
                table.addCell(typeCell);
            }
        }
        document.add(leavesParagraph);
        if (Objects.nonNull(table)) {
            document.add(table);
        }
    }

    /**
     * Loads the Arial TrueType file with Identity-H encoding and embeds it, so any Unicode text
     * the font covers renders the same in every PDF reader.
     */
    private void setup() throws DocumentException {
        BaseFont bf = null;
        try {
            // iText resolves this path itself, either as a file or as a classpath resource, not
            // through assetManager.
            bf = BaseFont.createFont("assets/fonts/arial.ttf",
                    BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        } catch (IOException e) {
            e.printStackTrace();
        }
        font14 = new Font(bf, 14);
        font12 = new Font(bf, 12);
        font16 = new Font(bf, 16);
        font18 = new Font(bf, 18);
        font24 = new Font(bf, 24);
    }

    /**
     * Reads logo.png through assetManager, decodes it to a Bitmap and re-encodes it as PNG bytes,
     * the form iText's Image.getInstance accepts.
     */
    private Image loadImage() throws BadElementException {
        // try-with-resources closes the asset stream once the bitmap has been decoded.
        try (InputStream ims = assetManager.open("logo.png")) {

            Bitmap bitmap = BitmapFactory.decodeStream(ims);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            return Image.getInstance(byteArray);
        } catch (IOException e) {
            // Returns null when the asset cannot be opened or read.
            return null;
        }
    }

}
