/*
 * Shows a screen inflated through ActivityBackupFaqBinding whose toolbar is titled with the Google
 * Drive privacy string. The toolbar's up arrow returns to the previous screen. onCreate must
 * assign the binding before setupToolbar runs, because the toolbar is reached through binding.top.
 */
package com.selmebex.workhours.android.backup.faq;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selmebex.workhours.R;
import com.selmebex.workhours.databinding.ActivityBackupFaqBinding;

public class BackupFaqActivity extends AppCompatActivity {

    private ActivityBackupFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackupFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
    }

    private void setupToolbar() {
        binding.top.toolbar.setTitle(R.string.google_drive_privacy);

        setSupportActionBar(binding.top.toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.top.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow behaves exactly like the back button rather than navigating to a
                // declared parent screen.
                onBackPressed();
            }
        });
    }

}
