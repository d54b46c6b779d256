/*
 * A bottom dialog offering two actions: sign in through BackupService, or open the privacy policy
 * page. Each button cancels the dialog first, then acts. The backup service comes from the app's
 * base component at construction, and analytics events record the display and the login click.
 * Instances are made only through instance, since the constructor is private.
 */
package com.selmebex.workhours.android.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.databinding.GoogleDriveLoginDialogBinding;

public class GoogleDriveLoginRequestDialog extends BottomDialog {

    private GoogleDriveLoginDialogBinding binding;
    private final BackupService service;
    /**
     * The Activity is kept because signIn and startActivity both need it after the dialog is gone.
     */
    private final Activity context;

    private GoogleDriveLoginRequestDialog(Activity context) {
        super(context);
        this.context = context;
        service = Pracomierz.baseComponent().backupService();
    }

    public static GoogleDriveLoginRequestDialog instance(Activity activity) {
        return new GoogleDriveLoginRequestDialog(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoogleDriveLoginDialogBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Back and outside taps cannot dismiss it, so only the two buttons close it.
        setCancelable(false);

        binding.btnLogin.setOnClickListener(v -> {
            this.cancel();
            service.signIn(context);
            Pracomierz.analytics().logEvent("login_request_dialog_login_clicked", null);
        });
        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            this.cancel();
            // ACTION_VIEW with a web URI lets the system pick a handler; startActivity throws
            // ActivityNotFoundException if none exists.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://policy-site.example/policy.html"));
            context.startActivity(intent);
        });

        Pracomierz.analytics().logEvent("login_request_dialog_displayed", null);
    }
}
