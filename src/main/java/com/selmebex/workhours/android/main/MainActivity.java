/*
 * Hosts the app's main screen: it inflates the layout, routes button clicks to the injected
 * presenter, and exposes view methods the presenter calls back to switch the start/stop button,
 * show dialogs, toasts and snackbars, refresh home-screen widgets and show or hide the banner ad.
 * onCreate must inject dependencies before presenter.subscribe and presenter.onCreate run, and
 * after that the presenter follows onStart, onResume and onStop. Several setters post their work
 * with runOnUiThread so they can be called from background threads. The banner AdView is created
 * once in onCreate but is only loaded when requestAboutBannerAd is called.
 */
package com.selmebex.workhours.android.main;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.account.AccountActivity;
import com.selmebex.workhours.android.calendar.CalendarFragment;
import com.selmebex.workhours.android.common.ActionMenuPopup;
import com.selmebex.workhours.android.common.OnceRunner;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.android.competition.CompetitionDialog;
import com.selmebex.workhours.android.dialogs.EndTrialPeriodDialog;
import com.selmebex.workhours.android.dialogs.StartTrialPeriodDialog;
import com.selmebex.workhours.android.employers.EmployersListActivity;
import com.selmebex.workhours.android.graph.GraphFragment;
import com.selmebex.workhours.android.help.EmailToHelpDialog;
import com.selmebex.workhours.android.info.InfoFragment;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.log_list.LogListActivity;
import com.selmebex.workhours.android.multi_adding.MultiAddingActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionDialog;
import com.selmebex.workhours.android.premium.subscription.SubscriptionOffer;
import com.selmebex.workhours.android.report.ReportActivity;
import com.selmebex.workhours.android.statistics.StatisticsActivity;
import com.selmebex.workhours.android.update_dialog.UpdateDialog;
import com.selmebex.workhours.android.widget.LastLogDurationWidget;
import com.selmebex.workhours.android.widget.MyWidget;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.databinding.ActivityMainBinding;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import javax.inject.Inject;

public class MainActivity extends ShareableContextActivity {

    /**
     * Tags under which setupFragments registers each fragment with the support fragment manager,
     * so a fragment can be looked up again by tag.
     */
    private static final String INFO_TAG_FRAGMENT = "INFO_FRAGMENT";
    private static final String CALENDAR_TAG_FRAGMENT = "CALENDAR_FRAGMENT";
    private static final String GRAPH_TAG_FRAGMENT = "GRAPH_FRAGMENT";
    private static final String STATS_TAG_FRAGMENT = "STATS_FRAGMENT";

    /**
     * These injected fields stay null until the component's inject call in onCreate.
     */
    @Inject
    Preferences preferences;
    @Inject
    OnceRunner onceRunner;
    @Inject
    MainScreenPresenter presenter;

    /**
     * Created once in setupActionMenu and reused each time the menu opens.
     */
    private ActionMenuPopup actionMenuPopup;
    /**
     * Holds the last dialog shown by showSubscriptionPopup so hideSubscriptionPopup can cancel it;
     * null until one has been shown.
     */
    private SubscriptionDialog subscriptionDialog;
    /**
     * Created in setupAdBanner; requestAboutBannerAd dereferences it, so that method depends on
     * onCreate having run.
     */
    private AdView adView;
    private ActivityMainBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The listeners read presenter only when clicked, which happens after onCreate has
        // injected it further down.
        binding.btnMenu.setOnClickListener((v) -> openActionMenu());
        binding.btnStartStop.setOnClickListener((v) -> presenter.onLogClick());
        // Returning true consumes the long click, so the normal click handler does not also fire.
        // Any exception from the presenter is caught and passed to the help email dialog rather
        // than crashing the activity.
        binding.btnStartStop.setOnLongClickListener((v) -> {
            try {
                presenter.onLogLongClick();
            } catch (Exception e) {
                EmailToHelpDialog.instance().show(this, e);
            }
            return true;
        });
        binding.btnPrevousMonth.setOnClickListener((v) -> presenter.onPreviousMonthClick());
        // Exceptions from moving forward a month are reported through the help dialog instead of
        // being thrown.
        binding.btnNextMonth.setOnClickListener((v) -> {
            try {
                presenter.onNextMonthClick();
            } catch (Exception e) {
                EmailToHelpDialog.instance().show(this, e);
            }
        });
        binding.btnAccount.setOnClickListener((v) -> openAccountActivity());
        binding.btnPro.setOnClickListener((v) -> openSubActivity());

        // Must come before subscribe and onCreate below, because presenter, preferences and
        // onceRunner are null until this call.
        Pracomierz.applicationComponent().inject(this);
        presenter.subscribe();
        presenter.onCreate(this);
        rateApp();
        setupActionMenu();
        consentPopup();

        // The banner view is attached to the layout here but receives no ad until
        // requestAboutBannerAd is called.
        setupAdBanner();
    }

    private void setupAdBanner() {
        var adUnitId = this.resolveAdUnitId();
        this.adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        binding.llAdBanner.addView(adView);
    }

    /**
     * May be called from any thread: the request is built and loaded on the UI thread. Each call
     * sends a new ad request to the same AdView.
     */
    public void requestAboutBannerAd() {
        this.runOnUiThread(() -> {
            var adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        });
    }

    /**
     * Returns a constant ad unit id for the single banner.
     */
    private String resolveAdUnitId() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }

    private void consentPopup() {
        new ConsentPopup(this).process();
    }

    /**
     * Labels are read from the label provider every time the menu opens, and each action pairs a
     * label with the method that opens the matching screen.
     */
    private void openActionMenu() {
        ActionMenuPopup.Action[] actions = {
                new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.employers), this::openEmployers),
                new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.log_list), this::openLogList),
                new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.add_several), this::openMultipleLogAddingActivity),
                new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.leaves), this::openLeaveActivity),
                new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.reports), this::openReportsActivity)
        };
        actionMenuPopup.showPopup(actions);
    }

    private void setupActionMenu() {
        actionMenuPopup = new ActionMenuPopup(this);
    }

    public void openLogList() {
        startActivity(new Intent(this, LogListActivity.class));
    }

    private void openEmployers() {
        startActivity(new Intent(this, EmployersListActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // The competition dialog is requested on every resume, after the presenter has handled
        // onResume.
        CompetitionDialog.instance(this)
                .show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    public void showStartTrialDialog() {
        StartTrialPeriodDialog.instance(this)
                .show();
    }

    public void showEndTrialDialog() {
        EndTrialPeriodDialog.instance(this)
                .show();
    }

    private void openMultipleLogAddingActivity() {
        var intent = new Intent(this, MultiAddingActivity.class);
        startActivity(intent);
    }

    /**
     * Built with the application context rather than the activity.
     */
    public void showToast(String value) {
        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the icon changes to stop; the button text is left for updateLogDetail to set.
     */
    public void setLogButtonStateAsLogined() {
        Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_stop_24, null);
        binding.btnStartStop.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    }

    /**
     * Resets both the text to the start label and the icon to play, undoing what the logged-in
     * state and updateLogDetail changed.
     */
    public void setLogButtonStateAsLogouted() {
        binding.btnStartStop.setText(Pracomierz.labelProvider().getString(R.string.start));
        Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_play_arrow_24, null);
        binding.btnStartStop.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    }

    /**
     * replace discards whatever each frame held, so calling this again installs fresh instances;
     * all four replacements commit together as one transaction.
     */
    public void setupFragments() {
        var calendarFragment = CalendarFragment.instance();
        var infoFragment = new InfoFragment();
        var graphFragment = new GraphFragment();
        var statisticsFragment = new StatisticsActivity();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameForInfo, infoFragment, INFO_TAG_FRAGMENT)
                .replace(R.id.frameForCalendar, calendarFragment, CALENDAR_TAG_FRAGMENT)
                .replace(R.id.frameForGraph, graphFragment, GRAPH_TAG_FRAGMENT)
                .replace(R.id.frameForStats, statisticsFragment, STATS_TAG_FRAGMENT)
                .commit();
    }

    void showSnackBar(final String message) {
        // Anchored to the bottom menu view and shown for the long duration.
        Snackbar.make(binding.llBottomMenu, message, Snackbar.LENGTH_LONG).show();
    }

    void showForceLogin(boolean showLoginForce) {
        // A false flag does nothing; true shows the Google Drive login request dialog.
        if (showLoginForce) {
            GoogleDriveLoginRequestDialog.instance(this).show();
        }
    }

    public void openLeaveActivity() {
        var intent = new Intent(this, LeaveActivity.class);
        startActivity(intent);
    }

    public void hideLogButton() {
        // GONE removes the button from layout, so neighbouring views take its space, unlike
        // INVISIBLE.
        binding.btnStartStop.setVisibility(View.GONE);
    }

    public void showLogButton() {
        binding.btnStartStop.setVisibility(View.VISIBLE);
    }

    public void updateWidgets() {
        // Both widget kinds are asked to redraw by broadcast; see updateMainWidget.
        updateMainWidget();
        updateLastLogDurationWidget();
    }

    public void vibrate(long[] pattern) {
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates off and on durations in milliseconds, starting with a delay;
        // repeat index -1 plays it once without looping.
        vibrator.vibrate(pattern, -1);
    }

    public void openReportsActivity() {
        var intent = new Intent(this, ReportActivity.class);
        startActivity(intent);
    }

    public void displayUpdateDialog() {
        UpdateDialog.display(this);
    }

    public void openAccountActivity() {
        var intent = new Intent(this, AccountActivity.class);
        startActivity(intent);
    }

    public void openSubActivity() {
        var intent = new Intent(this, SubscriptionActivity.class);
        startActivity(intent);
    }

    public void updateLogDetail(String s) {
        binding.btnStartStop.setText(s);
    }

    /**
     * The rating dialog becomes eligible once the app has been installed at least 10 days and
     * launched 20 times, and after "later" it reminds again 2 days on. monitor records this launch
     * before the check below; since this runs in every onCreate, each recreation of the activity
     * counts as a launch.
     */
    private void rateApp() {
        AppRate.with(this)
                .setInstallDays(10)
                .setLaunchTimes(20)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE with the ids of every placed MyWidget instance, so the
     * provider redraws each of them; with no widgets placed the id array is empty.
     */
    private void updateMainWidget() {
        AppWidgetManager man = AppWidgetManager.getInstance(this);
        int[] ids = man.getAppWidgetIds(new ComponentName(this, MyWidget.class));
        Intent intent = new Intent(this, MyWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);
    }

    /**
     * Same broadcast as updateMainWidget, aimed at LastLogDurationWidget instances.
     */
    private void updateLastLogDurationWidget() {
        AppWidgetManager man = AppWidgetManager.getInstance(this);
        int[] ids = man.getAppWidgetIds(new ComponentName(this, LastLogDurationWidget.class));
        Intent intent = new Intent(this, LastLogDurationWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);
    }

    /**
     * Runs on the UI thread and skips showing when the activity is finishing, since a dialog
     * cannot attach to a closing window. Each call creates a new dialog and overwrites the stored
     * reference, so hideSubscriptionPopup cancels only the latest one.
     */
    public void showSubscriptionPopup(SubscriptionOffer subscriptionOffer, Formatter formatter, Runnable callback) {
        this.runOnUiThread(() -> {
            if (!isFinishing()) {
                subscriptionDialog = SubscriptionDialog.instance(this, subscriptionOffer, formatter, callback);
                subscriptionDialog.show();
            }
        });
    }

    /**
     * Unlike showSubscriptionPopup, this runs on the caller's thread; the null check covers the
     * case where no popup has been shown yet.
     */
    public void hideSubscriptionPopup() {
        if (subscriptionDialog != null) {
            subscriptionDialog.cancel();
        }
    }

    public void setProBtnVisible(boolean visible) {
        // Posted to the UI thread so background callers can change the button.
        this.runOnUiThread(() -> {
            binding.btnPro.setVisibility(visible ? View.GONE : View.VISIBLE);
        });
    }

    public void setHideBannerAd(boolean hideBannerAd) {
        // true hides the ad container with GONE, false shows it; posted to the UI thread.
        this.runOnUiThread(() -> {
            binding.llAdBanner.setVisibility(hideBannerAd ? View.GONE : View.VISIBLE);
        });
    }
}
