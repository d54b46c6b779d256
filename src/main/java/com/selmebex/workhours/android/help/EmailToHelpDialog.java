/*
 * Shows an error dialog for a caught exception and, if the user taps send, backs up the database
 * and hands the backup file and the exception's stack trace to HelpEmail. The stack trace is
 * turned into text before the dialog is built, so the send handler works from a fixed string
 * rather than from the exception object.
 */
package com.selmebex.workhours.android.help;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.backup.DbBackup;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class EmailToHelpDialog {

    private EmailToHelpDialog() {
    }

    /**
     * Returns a new object on every call. The class holds no state, so any instance behaves the
     * same as another.
     */
    public static EmailToHelpDialog instance() {
        return new EmailToHelpDialog();
    }

    public void show(Context context, Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String stackTrace = sw.toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertsDialogsTheme);
        builder.setTitle(Pracomierz.labelProvider().getString(R.string.unexpected_error));
        builder.setMessage(Pracomierz.labelProvider().getString(R.string.hlp_to_improve_app_message));

        builder.setNegativeButton(Pracomierz.labelProvider().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // The backup runs before the email. If DbBackup.backup throws IOException, the error is
        // only logged and no email is sent.
        builder.setPositiveButton(Pracomierz.labelProvider().getString(R.string.send), (dialogInterface, i) -> {
            try {
                HelpEmail helpEmail = new HelpEmail();
                File dbCopy = DbBackup.backup(context);
                helpEmail.sendEmail(context, stackTrace, dbCopy);
            } catch (IOException ex) {
                Log.e("EmailToHelpDialog", "Database backup failed", ex);
            }
        });
        builder.show();
    }
}
