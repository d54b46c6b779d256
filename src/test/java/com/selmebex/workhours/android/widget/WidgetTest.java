/*
 * Checks two home-screen widgets, both with a button that clocks in or out. One shows the last
 * log's start and end, the other how long the open log has run. A custom shadow routes
 * provider-wide updates to every placed widget, so the drawn views change whenever the app updates
 * them. The clock is set with ClockTest.at and returned to the system clock after each test.
 */
package com.selmebex.workhours.android.widget;

import static com.selmebex.workhours.android.main.ClockTest.at;
import static com.selmebex.workhours.android.main.ClockTest.string;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.selmebex.workhours.App;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.android.main.MainActivity;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.Host.class)
public class WidgetTest {

    /** The launcher's part that Robolectric lacks: an update by provider reaches its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class Host extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Rule
    public final TestRule drive = App.drive();

    @After
    public void stop() {
        // Returns Joda time to the system clock so a fixed time set by at does not carry into
        // later tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Places the widget on the home screen, as a user does, and returns its drawn view. */
    private static View place(Class<? extends AppWidgetProvider> provider, int layout) {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        return host.getViewFor(host.createWidget(provider, layout));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Taps the widget's button and follows the app it opens to the main screen. */
    private static Activity tap(View widget) {
        widget.findViewById(R.id.btnWidget).performClick();
        App.idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A tap from the widget starts the init screen; the test builds that screen with the same
        // intent and follows it on to the next one.
        assertEquals(InitActivity.class.getName(), open.getComponent().getClassName());
        return App.next(Robolectric.buildActivity(InitActivity.class, open).setup().get());
    }

    @Test
    public void widgetPlacedBeforeTheWizardStaysEmpty() {
        View last = place(MyWidget.class, R.layout.widget);
        // Before the wizard has run, the widget shows no text at all.
        assertEquals("", text(last, R.id.tvWidgetTime));
    }

    @Test
    public void widgetsShowTheLastLogAndClockInAndOut() throws Exception {
        at(10, 0);
        App.configure();
        View last = place(MyWidget.class, R.layout.widget);
        View duration = place(LastLogDurationWidget.class, R.layout.last_log_duration_widget);
        assertEquals(string(R.string.lack_of_log), text(last, R.id.tvWidgetTime));
        // Both widgets start with no open log: a lack-of-log message and a blank --:-- duration.
        assertEquals("--:--", text(duration, R.id.tvLabel1));

        MainActivity main = (MainActivity) tap(last);
        assertEquals(string(R.string.last_log), text(last, R.id.tvWidget));
        // The tap at 10:00 clocked in, so the log has a start and no end.
        assertEquals("10:00 - --:--", text(last, R.id.tvWidgetTime));
        at(10, 45);
        main.updateWidgets();
        App.idle();
        // After updateWidgets at 10:45 the duration reads 00:45, 45 minutes after clocking in.
        assertEquals("00:45", text(duration, R.id.tvLabel1));
        at(11, 30);
        tap(duration);
        // The tap at 11:30 clocks out, closing the log as 10:00 - 11:30 and blanking the duration.
        assertEquals("10:00 - 11:30", text(last, R.id.tvWidgetTime));
        assertEquals("--:--", text(duration, R.id.tvLabel1));
    }

    @Test
    public void tappingAWidgetRedrawsItWithTheNewLogAtOnce() throws Exception {
        at(10, 0);
        App.configure();
        View last = place(MyWidget.class, R.layout.widget);
        View duration = place(LastLogDurationWidget.class, R.layout.last_log_duration_widget);
        // Even without following the screen a tap opens, the widget is redrawn: clocking in at
        // 10:00 shows 00:00 straight away.
        duration.findViewById(R.id.btnWidget).performClick();
        App.idle();
        assertEquals("00:00", text(duration, R.id.tvLabel1));
        at(11, 30);
        last.findViewById(R.id.btnWidget).performClick();
        App.idle();
        assertEquals("10:00 - 11:30", text(last, R.id.tvWidgetTime));
    }
}
