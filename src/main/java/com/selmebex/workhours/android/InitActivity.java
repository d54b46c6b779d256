/*
 * Startup screen that decides where the app goes first. It injects itself from the base component,
 * hands itself to InitPresenter (which also fires an ad request) and applies the stored theme. It
 * then either splits the configuration and opens MainActivity through the presenter, or opens
 * WizardActivity when the app is not yet configured. In both cases it finishes itself, so it does
 * not stay on the back stack. The presenter calls back into runMainActivity, so onCreate must give
 * it the view before runCreatorOrApp runs.
 */
package com.selmebex.workhours.android;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.android.main.MainActivity;
import com.selmebex.workhours.android.wizard.WizardActivity;
import com.selmebex.workhours.core.context.DataBus;

import javax.inject.Inject;

public class InitActivity extends ShareableContextActivity {

    @Inject
    Preferences preferences;
    @Inject
    DataBus dataBus;
    @Inject
    InitPresenter initPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any field use, since preferences and initPresenter stay null
        // until this runs.
        Pracomierz.baseComponent().inject(this);

        initPresenter.onCreate(this);

        setupTheme(preferences.getTheme());

        runCreatorOrApp();
    }

    /**
     * Reached only through InitPresenter, after it has published APP_RUN; it touches displayTime
     * on the base component before starting MainActivity.
     */
    void runMainActivity() {
        Pracomierz.baseComponent().displayTime().current();
        Intent mainActivity = new Intent(this, MainActivity.class);
        startActivity(mainActivity);
    }

    private void setupTheme(String themeValue) {
        // Up to API 30 the mode is set through AppCompatDelegate, and on newer releases through
        // the system UiModeManager. Any value other than "night" selects light mode.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (themeValue.equals("night")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else {
            UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
            if (themeValue.equals("night")) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
            } else {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
            }
        }
    }

    private void runCreatorOrApp() {
        if (preferences.isAppConfigured()) {
            tryToSplitConfig();
            initPresenter.runMainActivity();
        } else {
            runWizard();
        }
        // finish runs after startActivity in both branches, so pressing back on the next screen
        // does not return here.
        finish();
    }

    private void tryToSplitConfig() {
        initPresenter.tryToSplitConfig();
    }

    private void runWizard() {
        Intent wizardActivity = new Intent(this, WizardActivity.class);
        startActivity(wizardActivity);
    }
}
