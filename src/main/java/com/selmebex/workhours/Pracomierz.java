/*
 * Application entry point that runs once per process and sets up process-wide singletons kept in
 * static fields: the backup directory path, the two dependency-injection components, Firebase
 * analytics and crash reporting, the consent information and the mobile ads SDK. Other classes
 * reach these through static accessors, so the accessors return null until onCreate has run.
 * resetComponent rebuilds the component graph from the stored application instance and starts the
 * app-run observer with the new graph's dependencies.
 */
package com.selmebex.workhours;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDexApplication;

import java.io.File;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selmebex.workhours.DI.components.ApplicationComponent;
import com.selmebex.workhours.DI.components.BaseComponent;
import com.selmebex.workhours.DI.components.DaggerApplicationComponent;
import com.selmebex.workhours.DI.components.DaggerBaseComponent;
import com.selmebex.workhours.DI.modules.AppModule;
import com.selmebex.workhours.DI.modules.BaseModule;
import com.selmebex.workhours.core.apprunobserver.AppRunObserverComponent;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.update.ModelChangedNotifier;
import com.selmebex.workhours.core.update.Subject;

public class Pracomierz extends MultiDexApplication {

    /**
     * Filled from the package manager in onCreate; it stays 0 or null if that lookup fails.
     */
    public static int versionCode;
    public static String versionName;

    public static String BACKUP_DIR;

    /**
     * Stored so the static resetComponent can hand the application to the modules it builds.
     */
    private static Pracomierz pracomierz;

    private static BaseComponent baseComponent;
    private static ApplicationComponent applicationComponent;

    private static FirebaseAnalytics frebaseAnalytics;
    private static FirebaseCrashlytics crashlytics;

    private static ConsentInformation consentInformation;

    @Override
    public void onCreate() {
        super.onCreate();
        File backupDir = getExternalFilesDir("backups");
        // getExternalFilesDir returns null when shared storage is unavailable, so backups then
        // fall back to a "backups" folder in internal storage.
        BACKUP_DIR = backupDir != null ? backupDir.getPath() : new File(getFilesDir(), "backups").getPath();
        // Must be set before resetComponent runs, because the modules are built from this field.
        pracomierz = this;
        resetComponent();
        frebaseAnalytics = FirebaseAnalytics.getInstance(this);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        crashlytics  = FirebaseCrashlytics.getInstance();
        // The completion callback is empty, so startup does not wait for ad initialization.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getBaseContext().getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static FirebaseAnalytics analytics() {
        return frebaseAnalytics;
    }

    public static FirebaseCrashlytics crashlytics() {
        return crashlytics;
    }

    public static ConsentInformation consentInformation() {
        return consentInformation;
    }

    /**
     * Each call builds a fresh base component first, because the application component is built on
     * top of it. It then starts an observer fed by the subject, preferences and remote config from
     * the new graph. Accessors below read the static fields, so after a reset they return objects
     * from the new graph.
     */
    public static void resetComponent() {
        baseComponent = DaggerBaseComponent.builder()
                .baseModule(new BaseModule(pracomierz))
                .build();
        applicationComponent = DaggerApplicationComponent.builder()
                .baseComponent(baseComponent)
                .appModule(new AppModule(pracomierz))
                .build();
        AppRunObserverComponent.instance(applicationComponent.subject(), baseComponent.preferences(), baseComponent.remoteConfig())
                .appRunObserver()
                .start();
    }

    public static ApplicationComponent applicationComponent() {
        return applicationComponent;
    }

    public static BaseComponent baseComponent() {
        return baseComponent;
    }


    /**
     * Reads from the current application component, so the result changes after resetComponent.
     */
    public static Subject update() {
        return applicationComponent.subject();
    }

    public static LabelProvider labelProvider() {
        return baseComponent().labelProvider();
    }

    public static ModelChangedNotifier modelChangedNotifier() {
        return applicationComponent.modelChangedNotifier();
    }

}
