/*
 * Home-screen widget that shows the in and out times of the default employer's latest log, as
 * returned by lastLog, with a start/stop button. onReceive and onUpdate each build a Dagger
 * component, stop unless the app is configured, fetch the log and call update. update turns the
 * log into label, time and icon and pushes a new RemoteViews to every instance. A tap broadcasts
 * ACTION back here, which records a log with logNow, re-reads it, opens InitActivity and redraws.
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
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.core.log.BadTimeException;
import com.selmebex.workhours.core.log.Log;

import lombok.Value;
import lombok.val;

public class MyWidget extends AppWidgetProvider {

    private static final String ACTION =
            "com.selmebex.workhours.android.widget.MyWidget.update";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes standard update broadcasts to onUpdate, so those draw the widget
        // twice, once there and once at the end of this method.
        super.onReceive(context, intent);

        val baseComponent = DaggerBaseComponent.builder()
                .baseModule(new BaseModule(context))
                .build();

        val preferences = baseComponent.preferences();
        val employersRepository = baseComponent.employersRepository();

        // Returning before any redraw leaves the widget showing whatever it last displayed.
        if (!preferences.isAppConfigured()) return;

        val logService = baseComponent.logService();
        val employerId = employersRepository.defaultEmployer().getId();
        Log lastLog = logService.lastLog(employerId);
        val action = intent.getAction();

        if (ACTION.equals(action)) {
            try {
                logService.logNow(employerId);
            } catch (BadTimeException e) {
                // A BadTimeException is only printed; the log is still re-read, the app opened and
                // the widget redrawn.
                e.printStackTrace();
            }
            // Re-read so the button icon and time range match the log that logNow just wrote.
            lastLog = logService.lastLog(employerId);

            Intent i = new Intent(context, InitActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }

        update(context, AppWidgetManager.getInstance(context), lastLog);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager mgr, int[] appWidgetIds) {
        val baseComponent = DaggerBaseComponent.builder()
                .baseModule(new BaseModule(ctx))
                .build();

        val employersRepository = baseComponent.employersRepository();

        val preferences = baseComponent.preferences();
        if (!preferences.isAppConfigured()) return;

        val employerId = employersRepository.defaultEmployer().getId();
        val logService = baseComponent.logService();
        val lastLog = logService.lastLog(employerId);

        update(ctx, mgr, lastLog);
    }

    /**
     * The defaults cover the null case: no log gives an empty label, the lack_of_log text and a
     * play icon. With a log, the label becomes the last_log text and the icon is stop while the
     * log is unfinished, play once it is finished.
     */
    private Bundle bundles(Log log) {
        String label;
        String time = Pracomierz.labelProvider().getString(R.string.lack_of_log);
        int btnIcon = R.drawable.ic_baseline_play_circle_outline_24;

        if (log != null) {
            label = Pracomierz.labelProvider().getString(R.string.last_log);
            // Joins the log's in and out strings with " - "; what the out part reads for an
            // unfinished log is decided by Log.
            time = log.inTimeAsString() + " - " + log.outTimeAsString();

            if (log.isFinished()) {
                btnIcon = R.drawable.ic_baseline_play_circle_outline_24;
            } else {
                btnIcon = R.drawable.ic_baseline_stop_circle_24_black;
            }

        } else {
            label = "";
        }
        return new Bundle(label, time, btnIcon);
    }

    /**
     * label is the title line and time the time range. btnIcon holds a drawable resource id for the
     * button.
     */
    @Value
    private static class Bundle {
        private String label;
        private String time;
        private int btnIcon;
    }

    private void update(Context ctx, AppWidgetManager mgr, Log lastLog) {
        RemoteViews views = views(ctx);

        setupViewsByLabels(views, bundles(lastLog));
        updateWidget(ctx, mgr, views);
    }

    private void setupViewsByLabels(RemoteViews views, Bundle bundles) {
        views.setTextViewText(R.id.tvWidget, bundles.getLabel());
        views.setTextViewText(R.id.tvWidgetTime, bundles.getTime());
        views.setImageViewResource(R.id.btnWidget, bundles.getBtnIcon());
        views.setViewVisibility(R.id.btnWidget, View.VISIBLE);
    }

    private RemoteViews views(Context ctx) {
        Intent i = new Intent(ctx, MyWidget.class);
        i.setAction(ACTION);

        // Request code 0 with the same intent yields the same PendingIntent on every redraw, and
        // FLAG_IMMUTABLE fixes its contents once handed to the widget host.
        PendingIntent pe = PendingIntent.getBroadcast(ctx, 0, i,
                PendingIntent.FLAG_IMMUTABLE);

        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget);
        views.setOnClickPendingIntent(R.id.btnWidget, pe);
        return views;
    }

    private void updateWidget(Context ctx, AppWidgetManager mgr, RemoteViews views) {
        // Updates every instance of this provider at once, so each placed copy shows the same log.
        mgr.updateAppWidget(new ComponentName(ctx, MyWidget.class), views);
    }
}
