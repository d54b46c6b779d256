/*
 * Home-screen widget that shows how long the default employer's log from lastUnFinishedLog has
 * run, plus a start/stop button. Both onReceive and onUpdate build a Dagger component from the
 * context, stop early unless the app is configured, fetch that log and push a freshly built
 * RemoteViews through AppWidgetManager. A tap on the button broadcasts ACTION back to this
 * provider, which records a log with logNow, re-reads the log, opens InitActivity and then
 * redraws.
 */
package com.selmebex.workhours.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.selmebex.workhours.DI.components.DaggerBaseComponent;
import com.selmebex.workhours.DI.modules.BaseModule;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.core.log.BadTimeException;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;

import org.joda.time.Instant;

import lombok.Value;
import lombok.val;

public class LastLogDurationWidget extends AppWidgetProvider {

    /**
     * Only the button's PendingIntent carries this action, which is how onReceive tells a tap
     * apart from system widget broadcasts.
     */
    private static final String ACTION =
            "com.selmebex.workhours.android.widget.LastLogDurationWidget.update";

    @Override
    public void onReceive(Context context, Intent intent) {
        // For standard widget broadcasts such as updates, the base class dispatches to onUpdate,
        // so those draw the widget there and again at the end of this method.
        super.onReceive(context, intent);

        val baseComponent = DaggerBaseComponent.builder()
                .baseModule(new BaseModule(context))
                .build();

        val preferences = baseComponent.preferences();
        val employersRepository = baseComponent.employersRepository();

        if (!preferences.isAppConfigured()) return;

        val logService = baseComponent.logService();
        val employerId = employersRepository.defaultEmployer().getId();
        Log lastLog = logService.lastUnFinishedLog(employerId);
        val action = intent.getAction();

        if (ACTION.equals(action)) {
            try {
                logService.logNow(employerId);
            } catch (BadTimeException e) {
                e.printStackTrace();
            }
            // Re-read after logNow so the icon and duration reflect the log that call just wrote.
            lastLog = logService.lastUnFinishedLog(employerId);

            Intent i = new Intent(context, InitActivity.class);
            // NEW_TASK is needed to start an activity from a receiver's non-activity context;
            // CLEAR_TASK clears the app's existing task first.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }

        update(context, AppWidgetManager.getInstance(context), createData(lastLog));
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager mgr, int[] appWidgetIds) {
        val baseComponent = DaggerBaseComponent.builder()
                .baseModule(new BaseModule(ctx))
                .build();

        val preferences = baseComponent.preferences();
        if (!preferences.isAppConfigured()) return;

        val logService = baseComponent.logService();
        val employersRepository = baseComponent.employersRepository();
        val employerId = employersRepository.defaultEmployer().getId();
        val lastLog = logService.lastUnFinishedLog(employerId);

        update(ctx, mgr, createData(lastLog));
    }

    /**
     * A null log gives the play icon and "--:--"; otherwise the icon is stop while the log is
     * unfinished and play once it is finished.
     */
    private Bundle createData(Log log) {
        String duration;
        int icon;

        if (log != null) {
            if (log.isFinished()) {
                icon = R.drawable.ic_baseline_play_circle_outline_24;
            } else {
                icon = R.drawable.ic_baseline_stop_circle_24_black;
            }

            // The duration runs from the log's in time to now whether or not the log is finished;
            // a log started 90 minutes ago yields a period of 5,400,000 ms.
            val period = new Period(log.getIn(), Instant.now().getMillis());
            duration = TimesUtils.durationShortString(period.duration());
        } else {
            icon = R.drawable.ic_baseline_play_circle_outline_24;
            duration = "--:--";
        }

        return new Bundle(duration, icon);
    }

    @Value
    private static class Bundle {
        private String duration;
        private int btnIcon;
    }

    private void update(Context ctx, AppWidgetManager mgr, Bundle data) {
        RemoteViews views = views(ctx);

        setupViewsByLabels(views, data);
        updateWidget(ctx, mgr, views);
    }

    private void setupViewsByLabels(RemoteViews views, Bundle data) {
        views.setTextViewText(R.id.tvLabel1, data.getDuration());
        views.setViewVisibility(R.id.btnWidget, View.VISIBLE);
        views.setImageViewResource(R.id.btnWidget, data.getBtnIcon());
    }

    private RemoteViews views(Context ctx) {
        Intent i = new Intent(ctx, LastLogDurationWidget.class);
        i.setAction(ACTION);

        // Request code 0 with an identical intent gives the same PendingIntent on every redraw;
        // FLAG_IMMUTABLE keeps its contents fixed once handed to the widget host.
        PendingIntent pe = PendingIntent.getBroadcast(ctx, 0, i,
                PendingIntent.FLAG_IMMUTABLE);

        RemoteViews views =
                new RemoteViews(ctx.getPackageName(), R.layout.last_log_duration_widget);

        views.setOnClickPendingIntent(R.id.btnWidget, pe);

        return views;
    }

    private void updateWidget(Context ctx, AppWidgetManager mgr, RemoteViews views) {
        // Addressing the provider's ComponentName updates every placed instance at once, so all
        // copies show the same data regardless of which ids triggered the update.
        mgr.updateAppWidget(new ComponentName(ctx, LastLogDurationWidget.class), views);
    }
}
