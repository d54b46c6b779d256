/*
 * Dialog advertising a competition whose settings come from remote config. show() fetches the
 * configuration and passes the call on only when now lies strictly between from and to and the
 * stored last-display time plus timeout has passed; it then records now in Preferences. onCreate
 * runs once the dialog is first shown. It loads the image with Picasso's memory cache bypassed and
 * wires a button that opens the target URL through ACTION_VIEW and logs an analytics event. With
 * no configuration it cancels itself.
 */
package com.selmebex.workhours.android.competition;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.common.BottomDialog;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.databinding.DialogCompetitionBinding;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.Date;

import org.joda.time.LocalDateTime;

public class CompetitionDialog extends BottomDialog {

    private DialogCompetitionBinding binding;

    /**
     * Assigned in show() before super.show(), so onCreate sees the value fetched for this display;
     * null until show() runs.
     */
    private CompetitionConfiguration configuration;

    CompetitionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCompetitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (configuration != null) {
            Picasso.get()
                    .load(configuration.getImageUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(binding.ivImage);

            binding.btnCommit.setText(configuration.getTargetButtonLabel());
            binding.btnCommit.setOnClickListener(v -> {
                String url = configuration.getTargetUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                getContext().startActivity(i);
                Pracomierz.analytics().logEvent("competition_details_clicked", null);
            });
        } else {
            // Without configuration there is nothing to fill in, so the dialog closes right away.
            cancel();
        }


        binding.btnCancel.setOnClickListener(v -> cancel());

    }

    @Override
    public void show() {
        configuration = Pracomierz.baseComponent().remoteConfig().competitionConfiguration();
        if (configuration != null) {
            Preferences preferences = Pracomierz.baseComponent().preferences();
            long lastDisplayedTimestamp = preferences.getLastCompetitionDisplayedTimestamp();

            // Earliest time the dialog may appear again; e.g. last shown at 10:00 with timeout
            // 3600000 ms gives 11:00.
            LocalDateTime lastDisplayedDateTimeWithTimeout = LocalDateTime.fromDateFields(new Date(lastDisplayedTimestamp)).plusMillis(configuration.getTimeout());
            LocalDateTime fromDate = LocalDateTime.fromDateFields(new Date(configuration.getFrom()));
            LocalDateTime toDate = LocalDateTime.fromDateFields(new Date(configuration.getTo()));
            LocalDateTime now = LocalDateTime.now();

            // All three checks are strict, so a now exactly equal to from, to or the timeout edge
            // does not show the dialog.
            if (now.isAfter(fromDate) && now.isBefore(toDate) && now.isAfter(lastDisplayedDateTimeWithTimeout)) {
                Pracomierz.analytics().logEvent("competition_displayed", null);
                super.show();
                // Stored only after a real display, so the timeout restarts from this showing.
                preferences.setLastCompetitionDisplayedTimestamp(now.toDate().getTime());
            }
        }
    }

    /**
     * Only builds the dialog; whether it appears is decided later in show().
     */
    public static CompetitionDialog instance(Context context) {
        return new CompetitionDialog(context);
    }
}
