/*
 * Hosts the account-setup wizard. Four pages share one AccountBuilder and call next() on this
 * activity to move through a ViewPager2 that ignores swipes; on the last page, next() opens
 * MainActivity and finishes. After the welcome page's sign-in returns, onActivityResult sets up
 * the backup service and restores on an io thread, with events delivered on the main thread. A
 * completed restore resets the app component and relaunches InitActivity, and a missing backup
 * moves to the next page. An authorization error opens the consent screen, and the restore is
 * retried once after consent.
 */
package com.selmebex.workhours.android.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.android.backup.BackupNotFoundException;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.dialogs.ProgressBarDialog;
import com.selmebex.workhours.android.main.MainActivity;
import com.selmebex.workhours.databinding.ActivityWizardBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WizardActivity extends AppCompatActivity implements OnDataCorrectListener {
    private ActivityWizardBinding binding;
    /**
     * Built once in onCreate and returned by position from the adapter, so each page keeps the
     * builder and listener given by setParams.
     */
    private Fragment [] fragments;

    private ProgressBarDialog progress;

    @Inject
    BackupService backupService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupProgressDialog();

        // A single builder shared by every page; each page writes its own fields into it.
        AccountBuilder account = new AccountBuilder();
        fragments = new Fragment[]{
                WelcomeFragment.instance(account, this),
                SalaryFragment.instance(account, this),
                TimeFragment.instance(account, this),
                FinishFragment.instance(account, this),
        };

        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return fragments.length;
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }
        };
        // Swiping is disabled, so pages change only through next(), after each page's own checks
        // pass.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(adapter);
        // Injection comes after the adapter is set up; backupService is first used when a result
        // reaches onActivityResult.
        Pracomierz.baseComponent().inject(this);
    }

    @Override
    public void next(){
        // With four pages, index 3 is the last: next() there leaves the wizard, and from any other
        // index i it moves to i+1 without animation.
        if(binding.viewPager.getCurrentItem() == fragments.length - 1){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()+1, false);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hidden for every request code, before checking which request finished.
        progress.hide();
        Log.d("BACKUP", "requestCode = " + requestCode + ", resultCode = " + resultCode);

        if (requestCode == BackupService.RC_SIGN_IN)
            if (resultCode == RESULT_OK) {
                // Only an OK sign-in result gets here; getResult throws ApiException when sign-in
                // failed, which leads to the error toast.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
                    backupService.setup(this, signedInAccount);
                    // The first attempt uses the observer that may launch the consent screen.
                    restore(withReconsentOnError());
                } catch (ApiException e) {
                    Log.d("BACKUP", "ApiException " + e.getMessage() );
                    Toast.makeText(
                            this
                            , Pracomierz.labelProvider().getString(R.string.gd_login_error) + e.getMessage()
                            , Toast.LENGTH_SHORT)
                            .show();
                }
            }
        // RC_CONSENT is the request code used when launching the consent screen in withReconsentOnError;
        // this second attempt does not ask again, so consent is requested at most once per
        // restore.
        if (requestCode == BackupService.RC_CONSENT)
            if (resultCode == RESULT_OK) {
                restore(withoutReconsentOnError());
            }
    }

    /**
     * The work runs on an io thread and events arrive on the main thread, so observers can hide
     * the dialog, show toasts and start activities.
     */
    private void restore(Observer<Boolean> observer) {
        progress.show();
        backupService.restore(this, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Hides progress, resets the component, sets result 1 and finishes, then starts InitActivity
     * with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void resetApp(){
        Log.d("BACKUP", "onComplete");
        progress.hide();
        Pracomierz.resetComponent();
        setResult(1);
        finish();
        Intent intent = new Intent(this, InitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private Observer<Boolean> withReconsentOnError() {
        return new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(Boolean aBoolean) {
                Log.d("BACKUP", "onNext 32123");
            }

            @Override
            public void onError(Throwable e) {
                Pracomierz.crashlytics().recordException(e);
                progress.hide();
                Log.d("BACKUP", "onError " + e.getClass());
                // The match is on the exact class, so a subclass of BackupNotFoundException falls
                // to the unexpected-error branch. A missing backup moves the wizard on from the
                // current page.
                if (BackupNotFoundException.class.equals(e.getClass())) {
                    next();
                } else if (e.getClass().equals(UserRecoverableAuthIOException.class)) {
                    // Starts the consent screen; its result returns with request code RC_CONSENT.
                    UserRecoverableAuthIOException pieEx = (UserRecoverableAuthIOException) e;
                    startActivityForResult(pieEx.getIntent(), BackupService.RC_CONSENT);
                } else {
                    showUnexpectedError();
                }
            }

            @Override
            public void onComplete() {
                resetApp();
            }
        };
    }

    private void showUnexpectedError() {
        Toast.makeText(this, Pracomierz.labelProvider().getString(R.string.unexpected_error), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Used after consent is granted. It matches withReconsentOnError except that an authorization
     * error ends in the generic toast, so consent is never asked for twice.
     */
    private Observer<Boolean> withoutReconsentOnError(){
        return new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(Boolean aBoolean) {
                Log.d("BACKUP", "onNext 4447");
            }

            @Override
            public void onError(Throwable e) {
                Pracomierz.crashlytics().recordException(e);
                progress.hide();
                Log.d("BACKUP", "onError " + e.getClass());
                if (BackupNotFoundException.class.equals(e.getClass())) {
                    next();
                } else {
                    showUnexpectedError();
                }
            }

            @Override
            public void onComplete() {
                resetApp();
            }
        };
    }

    private void setupProgressDialog(){
        // Created once in onCreate and reused by every restore and every result.
        progress = ProgressBarDialog.instance(this, Pracomierz.labelProvider().getString(R.string.working_please_wait));
    }
}
