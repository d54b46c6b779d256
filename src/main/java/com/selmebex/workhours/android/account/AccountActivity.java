/*
 * Account screen that ties together backup through sign-in, sign-out, theme switching and the
 * subscription status. On create it looks up services from the base and application components. If
 * an account is already signed in, it sets up the backup service and fetches the last backup date,
 * asking for consent once through onActivityResult when the fetch fails with a recoverable auth
 * error. Sign-out first uploads a backup, and only on success clears preferences, deletes the
 * local database, logs out and restarts the process. Billing is set up on every onStart, and its
 * listener updates the version label and the subscription section.
 */
package com.selmebex.workhours.android.account;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.backup.Backup;
import com.selmebex.workhours.android.backup.BackupNotFoundException;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.dialogs.ProgressBarDialog;
import com.selmebex.workhours.android.premium.subscription.MyBillingClient;
import com.selmebex.workhours.android.premium.subscription.SubscriptionActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionListener;
import com.selmebex.workhours.android.premium.subscription.SubscriptionOffer;
import com.selmebex.workhours.android.premium.subscription.SubscriptionPurchase;
import com.selmebex.workhours.android.premium.subscription.SubscriptionService;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.premium.TrialPolicy;
import com.selmebex.workhours.databinding.ActivityAccountBinding;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.joda.time.LocalDateTime;

public class AccountActivity extends AppCompatActivity {
    private static final String TAG = "BACKUP";

    /**
     * Holds the sign-out backup and last-backup fetch subscriptions; they are disposed in
     * onDestroy so the callbacks cannot reach a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityAccountBinding binding;
    private ProgressBarDialog progress;
    private BackupService backupService;
    protected Preferences preferences;
    private MyBillingClient myBillingClient;
    private SubscriptionService subscriptionService;
    private ConfigRepository configRepository;
    private RemoteConfig remoteConfig;
    private TrialPolicy trialPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setupToolbar();
        setContentView(binding.getRoot());

        progress = ProgressBarDialog.instance(this, Pracomierz.labelProvider().getString(R.string.working_please_wait));
        backupService = Pracomierz.baseComponent().backupService();
        preferences = Pracomierz.baseComponent().preferences();

        subscriptionService = Pracomierz.applicationComponent().subscriptionService();
        configRepository = Pracomierz.baseComponent().configRepository();
        remoteConfig = Pracomierz.baseComponent().remoteConfig();
        // TrialPolicy is built here from the config repository and remote config; the billing
        // listener and setupManageSubscriptionSection both read it.
        trialPolicy = new TrialPolicy(configRepository, remoteConfig);


        binding.btnSingOut.setOnClickListener(view -> onSignOutClick());

        preferences = Pracomierz.baseComponent().preferences();

        binding.btnPrivacyPolicy.setOnClickListener(view -> {
            Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW);
            privacyPolicyIntent.setData(Uri.parse("https://app-site.example/policy.html"));
            startActivity(privacyPolicyIntent);
        });

        // Toggles between night and light. Any stored value other than "night" counts as light, so
        // the next value is night. The preference is saved before the mode is applied.
        binding.btnChangeTheme.setOnClickListener(v -> {
            String theme = preferences.getTheme();
            if (theme.equals("night")) {
                preferences.setTheme("light");
                setupTheme("light");
            } else {
                preferences.setTheme("night");
                setupTheme("night");
            }
        });

        binding.btnManageSubscription.setOnClickListener(view -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            startActivity(intent);
        });

        binding.tvAppVersion.setText(String.format("%s", Pracomierz.versionName));
        // A non-null account means an earlier sign-in is still cached. The backup service is
        // configured for it and the last backup is fetched at once, using the observer that
        // launches the consent screen on an auth error.
        GoogleSignInAccount googleSignInAccount = backupService.lastSignedInAccount(this);
        if (googleSignInAccount != null) {
            progressVisibility(true);
            backupService.setup(this, googleSignInAccount);
            signedInStateView(true);
            retrieveData(withReconsentOnError());
        } else {
            signedInStateView(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so coming back from SubscriptionActivity queries the subscription
        // state again and refreshes the labels.
        setupBilling();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress dialog is hidden for every result, including a cancelled sign-in or
        // consent.
        progressVisibility(false);
        Log.d(TAG, "requestCode = " + requestCode + ", resultCode = " + resultCode);

        // On a successful sign-in, the backup service is bound to the new account and the last
        // backup is fetched. An ApiException only shows a toast with its message and leaves the
        // view as it was.
        if (requestCode == BackupService.RC_SIGN_IN && resultCode == RESULT_OK) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                signedInStateView(true);
                backupService.setup(this, account);
                retrieveData(withReconsentOnError());
            } catch (ApiException e) {
                Log.d(TAG, "ApiException " + e.getMessage());
                Toast.makeText(this, String.format("%s %s", Pracomierz.labelProvider().getString(R.string.gd_login_error), e.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }

        // Once consent is granted, the fetch is retried with the observer that does not relaunch
        // consent, so a second auth error cannot loop back into the consent screen.
        if (requestCode == BackupService.RC_CONSENT && resultCode == RESULT_OK) {
            retrieveData(withoutReconsentOnError());
        }
    }

    private void onSignOutClick() {
        progressVisibility(true);
        // backup(this, true) runs on the io scheduler and the callback runs on the main thread.
        // Local data is wiped only after the backup succeeds; a failed upload reports to
        // Crashlytics, shows a toast and keeps the user signed in with their data.
        Disposable disposable = backupService.backup(this, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((backup, throwable) -> {
                    progressVisibility(false);
                    if (throwable != null) {
                        Pracomierz.crashlytics().recordException(throwable);
                        Toast.makeText(
                                this,
                                Pracomierz.labelProvider().getString(R.string.cannot_logout_because_backup),
                                Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Preferences and the local database are cleared before logout. Dismissing
                        // the dialog that follows restarts the app from its launcher activity.
                        preferences.clear();
                        backupService.deleteLocalDatabase();
                        backupService.logout(this);
                        showSignOutDoneDialog();
                    }
                });

        compositeDisposable.add(disposable);
    }

    private void showSignOutDoneDialog() {
        new AlertDialog.Builder(this, R.style.AlertsDialogsTheme)
                .setTitle(Pracomierz.labelProvider().getString(R.string.done))
                .setMessage(Pracomierz.labelProvider().getString(R.string.sign_out_done))
                .setPositiveButton("OK", null)
                .setOnDismissListener(dialog -> AccountActivity.triggerRebirth(this))
                .create()
                .show();
    }

    /**
     * Starts the package's launcher activity in a cleared task, then ends the process with status
     * 0. The start request is issued before exit, so the app opens again in a fresh process.
     */
    public static void triggerRebirth(Context context) {
        Intent intent = Intent.makeRestartActivityTask(context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent());
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Shows progress, then fetches the newest backup off the main thread. The subscription is
     * added to compositeDisposable through doOnSubscribe because subscribe with a MaybeObserver
     * returns nothing. The observer passed in decides what happens on a missing backup or an auth
     * error.
     */
    private void retrieveData(MaybeObserver<Backup> observer) {
        progressVisibility(true);
        Log.d(TAG, "retrieveData");
        backupService
                .fetchLast()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add)
                .subscribe(observer);
    }

    /**
     * Observer used after consent has already been granted. Every error is recorded to
     * Crashlytics, a missing backup is ignored, and a recoverable auth error only shows a toast
     * instead of asking for consent again.
     */
    private @NonNull
    MaybeObserver<Backup> withoutReconsentOnError() {
        return new MaybeObserver<Backup>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Backup backups) {
                setupAdapterData(backups);
                progressVisibility(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Pracomierz.crashlytics().recordException(e);
                Log.d(TAG, "onError" + e.getMessage());
                progressVisibility(false);
                // Classes are compared exactly, so a subclass of either exception matches neither
                // branch and only the log and progress changes apply.
                if (BackupNotFoundException.class.equals(e.getClass())) {
                    // no backup yet: nothing to show
                } else if (e.getClass().equals(UserRecoverableAuthIOException.class)) {
                    Toast.makeText(AccountActivity.this, Pracomierz.labelProvider().getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
                progressVisibility(false);
            }
        };
    }

    /**
     * Observer for the first fetch after sign-in. A recoverable auth error starts the consent
     * intent it carries, and the answer comes back in onActivityResult as RC_CONSENT. Unlike the
     * other observer, it records nothing to Crashlytics.
     */
    private @NonNull
    MaybeObserver<Backup> withReconsentOnError() {
        return new MaybeObserver<Backup>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Backup backups) {
                setupAdapterData(backups);
                progressVisibility(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d(TAG, "onError" + e.getMessage());
                progressVisibility(false);
                if (BackupNotFoundException.class.equals(e.getClass())) {
                    // no backup yet: nothing to show
                } else if (e.getClass().equals(UserRecoverableAuthIOException.class)) {
                    UserRecoverableAuthIOException e1 = (UserRecoverableAuthIOException) e;
                    startActivityForResult(e1.getIntent(), BackupService.RC_CONSENT);
                }
            }

            @Override
            public void onComplete() {
                progressVisibility(false);
            }
        };
    }

    /**
     * The backup name is parsed as milliseconds since the epoch, converted to local time in the
     * device zone, and printed as day.month.year hours:minutes. A name that is not a number throws
     * NumberFormatException.
     */
    private String getNameFromFileName(String name) {
        return LocalDateTime.fromDateFields(new Date(Long.parseLong(name))).toString("dd.MM.yyyy HH:mm");
    }

    /**
     * Only the backup's name is used; the label update is run on the UI thread.
     */
    private void setupAdapterData(Backup backups) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvBackupDate.setText(getNameFromFileName(backups.getName()));
            }
        });
    }

    /**
     * Toggles only the sign-out button, and also hides the progress dialog. In onCreate this hides
     * the progress shown just before, until retrieveData shows it again.
     */
    private void signedInStateView(boolean visibility) {
        binding.btnSingOut.setVisibility(visibility ? View.VISIBLE : View.GONE);
        progress.hide();
    }

    /**
     * runOnUiThread runs at once on the main thread and posts otherwise, so this can be called
     * from any thread.
     */
    private void progressVisibility(boolean visibility) {
        runOnUiThread(() -> {
            if (visibility) {
                progress.show();
            } else {
                progress.hide();
            }
        });
    }

    private void setupToolbar() {
        binding.top.toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.account));
        setSupportActionBar(binding.top.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.top.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Picks the pro or free label; setPremiumVersionTitle posts the text to the UI thread because
     * it is called from billing listener callbacks.
     */
    private void setupAppVerPremiumTitle(boolean premium) {
        if (premium) {
            setPremiumVersionTitle(Pracomierz.labelProvider().getString(R.string.pro_version));
        } else {
            setPremiumVersionTitle(Pracomierz.labelProvider().getString(R.string.free_version));
        }
    }

    public void setPremiumVersionTitle(String version) {
        runOnUiThread(() -> binding.tvProVersion.setText(version));
    }

    private void setupBilling() {
        // With no active subscription, the label shows pro only while the trial policy allows it;
        // an active subscription always shows pro. Errors are ignored and leave the labels
        // unchanged.
        SubscriptionListener subscriptionListener = new SubscriptionListener() {
            @Override
            public void subscriptionNotActiveAndAvailableOffer(SubscriptionOffer subscriptionOffer) {
                setupAppVerPremiumTitle(trialPolicy.isAllowed());
                setupManageSubscriptionSection(false);
            }

            @Override
            public void subscriptionActive(SubscriptionPurchase subscriptionPurchase) {
                setupAppVerPremiumTitle(true);
                setupManageSubscriptionSection(true);
            }

            @Override
            public void onError(String message) {

            }
        };

        // The listener receives the subscription results; the returned client is kept in a field.
        myBillingClient = subscriptionService.produceClient(this, subscriptionListener);
    }

    /**
     * The section is made visible only when the trial is not allowed and is never hidden here. The
     * button text is check it out without a purchase and manage with one.
     */
    private void setupManageSubscriptionSection(boolean hasPurchase) {
        runOnUiThread(() -> {
            boolean trialAllowed = trialPolicy.isAllowed();
            if (!trialAllowed) {
                binding.llSubscription.setVisibility(View.VISIBLE);
            }


            if (!hasPurchase) {
                binding.btnManageSubscription.setText(Pracomierz.labelProvider().getString(R.string.check_it_out));
            } else {
                binding.btnManageSubscription.setText(Pracomierz.labelProvider().getString(R.string.manage));
            }
        });
    }

    /**
     * Same mapping as in InitActivity: "night" turns night mode on and anything else turns it off,
     * through AppCompatDelegate up to API 30 and through UiModeManager after that.
     */
    private void setupTheme(String themeValue) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (themeValue.equals("night")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else {
            UiModeManager uiModeManager = (UiModeManager) getSystemService(
                    Context.UI_MODE_SERVICE);
            if (themeValue.equals("night")) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
            } else {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
            }
        }
    }
}
