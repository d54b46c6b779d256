/*
 * Bottom dialog showing the installed version and, when one exists, the changelog message for it.
 * onCreate reads versionName from the package manager and formats it into the app_version string.
 * It then scans the entries from ChangelogProvider for one whose version equals that name exactly.
 * The OK button cancels the dialog.
 */
package com.selmebex.workhours.android.changelog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.databinding.DialogChangelogBinding;

import java.util.List;

public class ChangelogDialog extends BottomDialog {

    private DialogChangelogBinding binding;

    ChangelogDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChangelogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;

            binding.tvVersion.setText(String.format(Pracomierz.labelProvider().getString(R.string.app_version), versionName));
            final List<Changelog> changelogs = new ChangelogProvider(getContext().getResources()).changeLogs(R.array.changelog);

            // If several entries share the version, the last one's message is shown; if none
            // match, the description keeps its layout text.
            for (Changelog changelog : changelogs) {
                if (changelog.getVersion().equals(versionName)) {
                    binding.tvVersionDescription.setText(changelog.getMessage());
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.btnOk.setOnClickListener(view -> { cancel(); });

    }

    /**
     * Only constructs the dialog; the caller must show it.
     */
    public static ChangelogDialog instance(Context context) {
        return new ChangelogDialog(context);
    }

}
