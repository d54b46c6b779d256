/*
 * Shows every changelog entry in a scrolling list under a toolbar whose up arrow leaves the
 * screen. onCreate inflates the view binding, loads entries from the changelog string array
 * through ChangelogProvider, and hands them to ChangelogAdapter. The adapter is then attached to
 * the RecyclerView with a vertical linear layout, and the toolbar is set up last.
 */
package com.selmebex.workhours.android.changelog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.databinding.ActivityChangelogBinding;

import java.util.List;

public class ChangelogActivity extends AppCompatActivity {

    private ActivityChangelogBinding binding;
    private ChangelogAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangelogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Entries keep the order of the array resource, so rows appear in that order.
        List<Changelog> changelogs = new ChangelogProvider(getResources()).changeLogs(R.array.changelog);
        adapter = new ChangelogAdapter(changelogs);

        binding.rvChanges.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChanges.setAdapter(adapter);
        setupToolbar();
    }

    private void setupToolbar() {
        binding.inc.toolbar.setTitle(Pracomierz.labelProvider().
                getString(R.string.changelog));
        setSupportActionBar(binding.inc.toolbar);
        // Not null here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.inc.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow behaves the same as the system back action.
                onBackPressed();
            }
        });
    }
}
