/*
 * Runs the screen for exporting a work-hours report. The user picks a date range, a report type
 * and PDF options, and each action is passed to ReportPresenter. The presenter calls back into
 * this activity to update the date fields, open the date picker, ask for a save location and show
 * results. After confirmation, uriRequest opens the system document picker, the chosen URI comes
 * back to onActivityResult, and the opened stream goes back to the presenter, which writes the
 * report into it. The presenter must be injected before presenter.onCreate runs, because that call
 * writes the initial dates into the views.
 */
package com.selmebex.workhours.android.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.android.common.picker.DatePicker;
import com.selmebex.workhours.core.report.PdfPersonalizationData;

import java.io.FileNotFoundException;
import java.io.OutputStream;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class ReportActivity extends ShareableContextActivity {
    /**
     * Request code that links the document-creation result in onActivityResult to uriRequest;
     * results with any other code are ignored.
     */
    private final static int CREATE_FILE_REQUEST_CODE = 11069;

    private Toolbar toolbar;
    private EditText etFromDate;
    private EditText etToDate;
    private View clPersonalization;
    private RadioGroup rgReportType;

    @Inject
    ReportPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Views are bound first because presenter.onCreate fills the date fields. The click
        // listeners only read presenter when clicked, so injecting after this step still works.
        initViews();
        Pracomierz.applicationComponent().inject(this);
        presenter.onCreate(this);
    }


    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        clPersonalization = findViewById(R.id.clPersonalization);
        etFromDate = findViewById(R.id.etFromDate);
        etToDate = findViewById(R.id.etToDate);
        CheckBox chSalary = findViewById(R.id.cbAppendSalary);
        CheckBox chNote = findViewById(R.id.cbAppendNotes);
        CheckBox chLeave = findViewById(R.id.cbAppendLeaves);
        rgReportType = findViewById(R.id.rgReportType);
        // The personalization options only apply to PDF, so they are visible only while the PDF
        // radio button is checked; any other choice hides them.
        rgReportType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rbPdf){
                    clPersonalization.setVisibility(View.VISIBLE);
                }else{
                    clPersonalization.setVisibility(View.GONE);
                }
            }
        });

        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox states are sent whether or not PDF is selected. The presenter maps
                // the checked radio id to a report type and treats anything other than the PDF
                // button, including no selection, as CSV.
                PdfPersonalizationData personalization = PdfPersonalizationData.builder()
                        .notes(chNote.isChecked())
                        .salary(chSalary.isChecked())
                        .leave(chLeave.isChecked())
                        .build();
                presenter.onConfirmClicked(rgReportType.getCheckedRadioButtonId(), personalization);
            }
        });
        etFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFromDateClicked();
            }
        });
        etToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onToDateClicked();
            }
        });
        setupToolbar();
    }

    /**
     * Asks the system to let the user choose where to create a new document with the given
     * suggested name and MIME type. The chosen URI arrives later in onActivityResult under
     * CREATE_FILE_REQUEST_CODE.
     */
    void uriRequest(String name, String type) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_TITLE, name);
        startActivityForResult(intent, CREATE_FILE_REQUEST_CODE);
    }

    public void showDatePicker(LocalDate time) {
        // The presenter implements DatePickerDialog.OnDateSetListener and is handed in here so the
        // chosen date reaches its onDateSet.
        new DatePicker(this, time, presenter).show();
    }

    public void setFromTitle(String time){
        etFromDate.setText(time);
    }
    public void setToTitle(String time){
        etToDate.setText(time);
    }

    private void setupToolbar() {
        toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.report));
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, or getSupportActionBar has no bar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void openPdf(Uri uri, String type) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        // Grants the viewer app read access to the content URI for this intent. NO_HISTORY keeps
        // the viewer out of this task's back stack once the user leaves it.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        target.setDataAndType(uri, type);

        Intent chooser = Intent.createChooser(target, Pracomierz.labelProvider().getString(R.string.choose_pdf_app));
        // If no app can view the type, starting the chooser throws, and the user sees an error
        // dialog instead of the app crashing.
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            showDialog(Pracomierz.labelProvider().getString(R.string.error), Pracomierz.labelProvider().getString(R.string.lack_pdf_app));
        }
    }

    void showActionDialog(Uri uri, String mime){
        // Both buttons finish the activity. The negative "open" button first tries to open the new
        // file, while OK just closes the screen.
        new AlertDialog.Builder(this, R.style.AlertsDialogsTheme)
                .setTitle(Pracomierz.labelProvider().getString(R.string.success))
                .setMessage(Pracomierz.labelProvider().getString(R.string.report_created))
                .setNegativeButton(Pracomierz.labelProvider().getString(R.string.open), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openPdf(uri, mime);
                        ReportActivity.this.finish();
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ReportActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing result data does nothing and leaves the user on the form.
        if (CREATE_FILE_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // If the stream cannot be opened, the presenter is not called and a
                    // permissions error is shown instead.
                    OutputStream outputStream = getContentResolver().openOutputStream(uri);
                    presenter.onUriFound(uri, outputStream);
                }catch (FileNotFoundException e){
                    e.printStackTrace();
                    showDialog(Pracomierz.labelProvider().getString(R.string.error), Pracomierz.labelProvider().getString(R.string.error_on_report_check_permissions));
                }
            }
        }
    }

    /**
     * Informational dialog whose OK button only dismisses it; the activity stays open.
     */
    public void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertsDialogsTheme);
        builder
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }
}
