/*
 * Drives the main screen. It reacts to the activity's lifecycle calls and button taps, records
 * time through the log service, and pushes the results back to the MainActivity view. onCreate
 * must run first, because it stores the view and builds the Shift, TrialPolicy, ad displayer and
 * billing client that later calls use. onStart and onStop start and stop the duration timer, and
 * onResume shows the login and trial dialogs. Shift reports through shiftChanged whether the
 * selected employer has an unfinished log, which switches the log button state and the timer.
 * Billing callbacks decide the premium state, save it into the app configuration and toggle the
 * pro button and banner ads.
 */
package com.selmebex.workhours.android.main;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.selmebex.workhours.Analytics;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.employerPicker.employersalarypicker.EmployerPicker;
import com.selmebex.workhours.android.premium.subscription.MyBillingClient;
import com.selmebex.workhours.android.premium.subscription.SubscriptionListener;
import com.selmebex.workhours.android.premium.subscription.SubscriptionOffer;
import com.selmebex.workhours.android.premium.subscription.SubscriptionPurchase;
import com.selmebex.workhours.android.premium.subscription.SubscriptionService;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.AppConfiguration;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.BadTimeException;
import com.selmebex.workhours.core.log.CurrentLogDurationService;
import com.selmebex.workhours.core.log.LogRepository;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.premium.TrialPolicy;
import com.selmebex.workhours.core.update.ModelChangedNotifier;

import hotchemi.android.rate.AppRate;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

/**
 * Every method that touches the view relies on onCreate having set it, since no other code assigns
 * the view field.
 */
public class MainScreenPresenter extends BasePresenter implements Shift.OnShiftChangedListener {

    // trial dialogs are shown only to users whose first run is after this moment
    public static final long START_END_DIALOG_INTRODUCED = 1686952800000L;
    private final DisplayTime displayTime;
    private final LogRepository logRepository;
    private final LeaveService leaveService;
    private final LogService logService;
    private final ModelChangedNotifier modelChangedNotifier;
    private final AdService adService;
    private final ActualContext actualContext;
    private final RemoteConfig remoteConfig;
    private final SubscriptionService subscriptionService;
    private final BackupService backupService;
    private final Preferences preferences;
    private final Formatter formatter;
    private final EmployerContext employerContext;
    private final EmployersRepository employersRepository;
    private final InactivityWatcher inactivityWatcher;

    /**
     * Created in setupBilling and used by onBuyClicked to start a purchase.
     */
    private MyBillingClient myBillingClient;
    /**
     * Created once per presenter and kept when onCreate runs again, so it keeps reporting to this
     * same presenter.
     */
    private Shift shift;
    private AdDisplayer adDisplayer;
    private MainActivity view;
    /**
     * Handle of the current duration timer; it stays null until the first unfinished log is found.
     */
    private Disposable subscribeTickingTime;
    private final ConfigRepository configRepository;
    /**
     * Built in onCreate, and read by onResume and the billing listener, so both need onCreate to
     * have run first.
     */
    private TrialPolicy trialPolicy;

    @Inject
    public MainScreenPresenter(ConfigRepository configRepository, DisplayTime displayTime,
                               ModelChangedNotifier modelChangedNotifier, AdService adService,
                               LogRepository logRepository, LeaveService leaveService, LogService logService,
                               ActualContext actualContext,
                               RemoteConfig remoteConfig, SubscriptionService subscriptionService,
                               BackupService backupService, Preferences preferences, Formatter formatter,
                               EmployerContext employerContext, EmployersRepository employersRepository,
                               InactivityWatcher inactivityWatcher) {
        this.configRepository = configRepository;

        this.displayTime = displayTime;
        this.modelChangedNotifier = modelChangedNotifier;
        this.adService = adService;
        this.logRepository = logRepository;
        this.leaveService = leaveService;
        this.logService = logService;
        this.actualContext = actualContext;
        this.remoteConfig = remoteConfig;
        this.subscriptionService = subscriptionService;
        this.backupService = backupService;
        this.preferences = preferences;
        this.formatter = formatter;
        this.employerContext = employerContext;
        this.employersRepository = employersRepository;
        this.inactivityWatcher = inactivityWatcher;
    }

    void onCreate(MainActivity view) {
        this.view = view;
        view.setupFragments();

        if (shift == null) shift = new Shift(this, logRepository, employerContext);
        // Reports synchronously through shiftChanged, which already calls the view, so the view
        // field must be assigned before this call.
        shift.setShiftState();
        view.updateWidgets();
        checkIfShowUpdateDialog();

        // Must exist before setupBilling, whose listener calls trialPolicy.isAllowed().
        this.trialPolicy = new TrialPolicy(configRepository, remoteConfig);

        checkIfDoAutoBackup();

        // Fetched before any log() call can happen, because log() shows an ad through it.
        adDisplayer = adService.adDisplayer();

        checkIfResetRateApp();

        setupBilling();
        adjustDefaultsEmployers(view);
    }

    void onStart() {
        checkRequestAboutAd();
        setupTicking();
    }

    void onStop() {
        inactivityWatcher.onStop();
        // Stops duration updates while the screen is stopped; onStart subscribes again.
        if (subscribeTickingTime != null) subscribeTickingTime.dispose();
    }

    private void checkIfResetRateApp() {
        long lastRateAppTimestamp = preferences.lastRateAppTimestamp();
        long nextRateAppTimestamp = remoteConfig.nextRateAppTimestamp();
        // Remote config can raise nextRateAppTimestamp to re-arm the rate dialog. With a stored
        // value of 100 and a remote value of 200, AppRate's agree-show flag is cleared once and
        // 200 is stored. A later start with the remote value still at 200 then does nothing.
        if (lastRateAppTimestamp < nextRateAppTimestamp) {
            Log.d("RATE_APP", "Reset to value: " + nextRateAppTimestamp);
            AppRate.with(view).clearAgreeShowDialog();
            preferences.setLastRateAppTimestamp(nextRateAppTimestamp);
        }
    }

    /**
     * Disposing first keeps a single timer updating the view. This runs from onStart and also from
     * shiftChanged(true), which onCreate's setShiftState can trigger, so without it two
     * subscriptions could tick at once. With no unfinished log nothing changes here;
     * shiftChanged(false) stops the timer.
     */
    private void setupTicking() {
        // Only the open log of the currently selected employer starts the timer.
        com.selmebex.workhours.core.log.Log log = logRepository.lastUnfinishedLog(employerContext.getEmployerId());
        if (log != null) {
            if (subscribeTickingTime != null) subscribeTickingTime.dispose();
            // Durations are computed on the computation scheduler and delivered on the main
            // thread, because each one updates views.
            subscribeTickingTime = CurrentLogDurationService.durationObservable(log)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((duration) -> {
                        view.updateLogDetail(duration);
                    });
        }
    }

    private void checkRequestAboutAd() {
        boolean isMoreThan5Min = inactivityWatcher.isMoreThan5Min();
        // Ads are requested on start only when inactivityWatcher.isMoreThan5Min() is true; onStop
        // reports to the same watcher.
        if (isMoreThan5Min) {
            adService.tryDoAdRequest();
        }
    }

    void onResume() {
        // The login prompt is shown when no Google account is signed in for backup, and called
        // with false otherwise.
        view.showForceLogin(this.backupService.lastSignedInAccount(view) == null);
        AppConfiguration configuration = configRepository.appConfiguration();
        // First run time is stored as epoch milliseconds, and the cutoff constant goes through the
        // same conversion, so both are compared in the same local time.
        LocalDateTime time = LocalDateTime.fromDateFields(new Date(configuration.getFirstRunTime()));
        checkIfShowStartOfTrialDialog(configuration, time);
        checkIfShowEndOfTrialDialog(configuration, time);
    }

    private void checkIfShowStartOfTrialDialog(AppConfiguration configuration, LocalDateTime time) {
        // Shown at most once, because the flag is persisted right after display and later onResume
        // calls skip it.
        if (!configuration.isStartTrialDialogWasDisplayed() && time.isAfter(LocalDateTime.fromDateFields(new Date(START_END_DIALOG_INTRODUCED)))) {
            view.showStartTrialDialog();

            AppConfiguration saveConfig = configRepository.appConfiguration().toBuilder()
                    .startTrialDialogWasDisplayed(true).build();
            configRepository.saveConfig(saveConfig);
            Bundle bundle = new Bundle();
            bundle.putString("uuid", configuration.getUuid());
            bundle.putLong("first_run_time", configuration.getFirstRunTime());
            Pracomierz.analytics().logEvent("start_trial_dialog_displayed", bundle);
        }
    }

    private void checkIfShowEndOfTrialDialog(AppConfiguration configuration, LocalDateTime time) {
        // Needs the unseen flag, a trial that TrialPolicy no longer allows, and a first run after
        // the cutoff.
        if (!configuration.isEndTrialDialogWasDisplayed() && !trialPolicy.isAllowed() && time.isAfter(LocalDateTime.fromDateFields(new Date(START_END_DIALOG_INTRODUCED)))) {
            view.showEndTrialDialog();

            // Re-reads the stored config instead of building on the configuration parameter. This
            // keeps a start-dialog flag saved earlier in the same onResume, rather than
            // overwriting it with its old false value.
            AppConfiguration saveConfig = configRepository.appConfiguration().toBuilder()
                    .endTrialDialogWasDisplayed(true).build();
            configRepository.saveConfig(saveConfig);
            Bundle bundle = new Bundle();
            bundle.putString("uuid", configuration.getUuid());
            bundle.putLong("first_run_time", configuration.getFirstRunTime());
            Pracomierz.analytics().logEvent("end_trial_dialog_displayed", bundle);
        }
    }

    void onLogClick() {
        // A plain tap never records time; it only shows the hold_to_login hint, and the long press
        // does the logging.
        view.showToast(Pracomierz.labelProvider().getString(R.string.hold_to_login));
    }

    void onLogLongClick() {
        // Hidden so it cannot be pressed again while logging runs. The leave branch and the
        // BadTimeException path show it again; on success nothing here shows it, which is left to
        // shiftChanged.
        view.hideLogButton();

        Date currentDate = LocalDateTime.now().toDate();
        // Leave is checked for the current moment and the selected employer only.
        boolean onLeave = leaveService.existsLeave(currentDate.getTime(), employerContext.getEmployerId());

        if (!onLeave) {
            log();
            Analytics.onLogButtonUsed();
        } else {
            // Same error pattern as the BadTimeException path in log(), unlike the single pulse
            // used on success.
            view.vibrate(new long[]{0, 50, 20, 50, 20, 50});
            view.showLogButton();
            view.showToast(Pracomierz.labelProvider().getString(R.string.you_are_on_leave));
        }
    }

    void onNextMonthClick() {
        displayTime.next();
        // The presenter passes itself as the source of the change.
        modelChangedNotifier.onDataChanged(this);
    }

    void onPreviousMonthClick() {
        displayTime.previous();
        modelChangedNotifier.onDataChanged(this);
    }

    @Override
    public void shiftChanged(boolean isActive) {
        if (isActive) {
            view.setLogButtonStateAsLogined();
            setupTicking();
        } else {
            // Disposing an already disposed handle again in setupTicking has no effect, so the
            // handle is left as it is.
            if (subscribeTickingTime != null) subscribeTickingTime.dispose();
            view.setLogButtonStateAsLogouted();
        }

        // Runs for both states, so the button hidden by onLogLongClick reappears whenever the
        // shift state is reported.
        view.showLogButton();
    }

    @Override
    public void onEvent() {
        view.updateWidgets();
        // Re-reads the shift state on every model change, which reruns shiftChanged and restarts
        // the timer if a log is open.
        shift.setShiftState();
    }

    private void setupBilling() {
        SubscriptionListener listener = new SubscriptionListener() {
            @Override
            public void subscriptionNotActiveAndAvailableOffer(SubscriptionOffer offer) {
                // An allowed trial counts as premium: the config is saved as purchased, and no
                // banner or popup is offered.
                if (trialPolicy.isAllowed()) {
                    setupConfigByPurchasesAndSetVersionLabel(true);
                    return;
                }

                // With the trial over and no active subscription, premium is saved as false before
                // the banner request and the popup.
                setupConfigByPurchasesAndSetVersionLabel(false);

                tryRequestBannerAdd();

                if (!preferences.shouldShowSubscriptionPopup()) return;

                // Cleared before showing, so the popup appears only once even if this callback
                // fires again.
                preferences.setShouldShowSubscriptionPopup(false);

                Pracomierz.analytics().logEvent("buy_sub_dialog_shown", null);
                view.showSubscriptionPopup(offer, formatter, () -> onBuyClicked(offer));
            }

            @Override
            public void subscriptionActive(SubscriptionPurchase purchase) {
                setupConfigByPurchasesAndSetVersionLabel(true);
            }

            @Override
            public void onError(String errorMsg) {
            }
        };

        // The client is kept for onBuyClicked, and billing results arrive through the listener
        // above.
        myBillingClient = subscriptionService.produceClient(view, listener);
    }

    private void onBuyClicked(SubscriptionOffer offer) {
        Pracomierz.analytics().logEvent("buy_sub_dialog_clicked", null);
        myBillingClient.startBuying(view, offer);
        view.hideSubscriptionPopup();
    }

    private void tryRequestBannerAdd() {
        adService.loadBannerAd(() -> view.requestAboutBannerAd());
    }

    private void setupConfigByPurchasesAndSetVersionLabel(boolean premiumPurchasedOrAllowed) {
        // The same flag is saved into the config and passed to both view toggles, so the stored
        // state and the screen match after this call.
        AppConfiguration config = configRepository.appConfiguration().toBuilder()
                .premiumPurchased(premiumPurchasedOrAllowed).build();
        configRepository.saveConfig(config);
        view.setProBtnVisible(premiumPurchasedOrAllowed);
        view.setHideBannerAd(premiumPurchasedOrAllowed);
    }

    private void checkIfShowUpdateDialog() {
        long currentAppVersion = remoteConfig.currentAppVersion();
        // Prompts when the installed versionCode is below the remote one. For example, installed
        // 41 with remote 42 shows the dialog, while equal values do not.
        if (Pracomierz.versionCode < currentAppVersion) {
            view.displayUpdateDialog();
        }
    }

    private void checkIfDoAutoBackup() {
        long lastAutoCopyTime = preferences.getLastAutoCopyTime();
        long currentTimeMillis = System.currentTimeMillis();
        long oneDayInMillis = 1000L * 60L * 60L * 24L;
        // Backs up at most once per 24 hours, counted from the last attempt. If the last time is
        // 1,000,000 ms, a backup needs a current time above 87,400,000. A stored value of zero
        // means no backup yet. The time is stored as soon as the backup starts, so a failed backup
        // still waits a full day.
        if (lastAutoCopyTime == 0L || lastAutoCopyTime + oneDayInMillis < currentTimeMillis) {
            doBackup();
            preferences.putLastAutoCopyTime(currentTimeMillis);
        }
    }

    private void doBackup() {
        GoogleSignInAccount account = backupService.lastSignedInAccount(view);
        // Setup is skipped when no account is signed in, but backup is still called, and any error
        // it emits is shown by the error snackbar below.
        if (account != null) {
            backupService.setup(view, account);
        }

        backupService.backup(view, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        view.showSnackBar(Pracomierz.labelProvider().getString(R.string.error_on_do_backup));
                    } else {
                        view.showSnackBar(Pracomierz.labelProvider().getString(R.string.backup_sucessfully_saved));
                    }
                });
    }

    private void log() {
        try {
            // Records the time for the selected employer; a BadTimeException skips the pulse, the
            // notification and the ad.
            logService.logNow(employerContext.getEmployerId());
            view.vibrate(new long[]{0, 50});
            modelChangedNotifier.onDataChanged(this);
            adDisplayer.show(view);
        } catch (BadTimeException ex) {
            view.vibrate(new long[]{0, 50, 20, 50, 20, 50});
            // The exception message is shown as it is, and the log button hidden by onLogLongClick
            // is restored.
            view.showToast(ex.getMessage());
            view.showLogButton();
        }
    }

    private void adjustDefaultsEmployers(MainActivity activity) {
        // More than one default employer makes the user pick one, and the chosen employer then
        // becomes the only default passed to makeDefault.
        if (employersRepository.countDefaultEmployers() > 1) {
            Pracomierz.analytics().logEvent("DOUBLE_EMPLOYER_ACTION", null);

            // The picker lists all active employers; picking one makes it the default and notifies
            // listeners, while the employers() callback does nothing here.
            new EmployerPicker(activity, new EmployerPicker.OnEmployerPicked() {
                @Override
                public void picked(Employer employer) {
                    employersRepository.makeDefault(employer.getId());
                    Pracomierz.modelChangedNotifier().onDataChanged(this);
                }

                @Override
                public void employers() {
                }
            }, activity.getString(R.string.select_default_employer), false)
                    .show(null, employersRepository.allActiveEmployers());
        }
    }
}
