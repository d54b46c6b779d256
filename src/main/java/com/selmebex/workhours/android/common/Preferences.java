/*
 * Persists app settings in two stores: the default shared preferences for most values, and a
 * separate private file holding only whether the app is configured. Norm, overtime percent, salary
 * type, password prompt, last version and the configured flag are cached in fields by
 * updatePreferences, which the constructor calls. Every other getter reads the store directly on
 * each call. Writes through the reused editors mostly use apply, while setAppConfigured and clear
 * use commit.
 */
package com.selmebex.workhours.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {
    //STATIC KEYS
    public static final String KEY_TYPE_OF_APP = "com.paragraf.typ.apki";
    public static final String PREF_NAME_TYPE_OF_APP = "com.paragraf.TYP_APKI";
    public static final String LAST_COMPETITION_DISPLAYED_TIMESTAMP = "com.selmebex.workhours.LastCompetitionDisplayedTimestamp";
    public static final String LAST_AD_DISPLAYED_TIMESTAMP = "com.selmebex.workhours.LastAdDisplayedTimestamp";
    public static final String ADS_ATTEMPTS = "com.selmebex.workhours.CurrentUsedFreeClicks";

    /**
     * Values stored under KEY_TYPE_OF_APP; only APP_FOR_SINGLE counts as configured.
     */
    public static final int APP_NOT_CHOOSEN = 0;
    public static final int APP_FOR_SINGLE = 1;
    /**
     * Same value as the "0" fallback for the salary type in updatePreferences.
     */
    public static final int OVERHOUR_AS_PERCENT = 0;

    private static final String LAST_APP_VERSION_KEY = "last_app_version";
    private static final String TYPE_OF_SALARY_KEY = "type_of_overhour";
    private static final String PERCENT_PAY_OVER_HOURS_KEY = "percent_over_hours_payment";
    private static final String CURRENCY_KEY = "waluta";
    private static final String LAST_RATE_APP_TIMESTAMP_KEY = "last_rate_app_timestamp";

    //USED KEYS AND DEFAULT VALUES
    private static final String DAILY_NORM_KEY = "dzienna_norma_godzinowa";

    private static final String LAST_AUTO_COPY_KEY = "last_copy";
    private static final String LAST_DISPLAYED_AD = "last_displayed_ad";

    //PRIVATE KEYS
    private static final String ASK_ABOUT_PASS = "ask_about_password";
    private static final String AUTO_EXPORT_DB = "auto_export_db";
    private static final String KEY_GRAPH_LAST_CHOICE = "com.selmebex.workhours.GRAPH_CHOICE";

    /**
     * Created once and reused for every write; each put is followed by apply or commit on the same
     * editor.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Private named store that holds only the KEY_TYPE_OF_APP value.
     */
    private final SharedPreferences customSharedPreferences;
    private final SharedPreferences.Editor customEditor;

    private boolean askAboutPassword;
    private Double percenentOverHoursPaid;
    private int lastAppVersionNumber;
    private double norm;
    private Integer typeOfSalary;
    private int isAppConfigured;

    public Preferences(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = sharedPreferences.edit();

        this.customSharedPreferences = context.getSharedPreferences(
                PREF_NAME_TYPE_OF_APP,
                Context.MODE_PRIVATE
        );

        this.customEditor = customSharedPreferences.edit();
        updatePreferences();
    }

    public void updatePreferences() {
        // A missing value gives 0, which equals APP_NOT_CHOOSEN.
        this.isAppConfigured = customSharedPreferences.getInt(KEY_TYPE_OF_APP, 0);
        this.lastAppVersionNumber = sharedPreferences.getInt(LAST_APP_VERSION_KEY, 0);

        try {
            // Stored as text; a missing key parses "8.0", and unparsable text falls back to the
            // same 8.0.
            this.norm = Double.parseDouble(sharedPreferences.getString(DAILY_NORM_KEY, "8.0"));
        } catch (NumberFormatException e) {
            this.norm = 8.0;
        }

        try {
            // Same pattern as the norm: missing or unparsable text gives 100.0.
            this.percenentOverHoursPaid = Double.parseDouble(sharedPreferences.getString(PERCENT_PAY_OVER_HOURS_KEY, "100.0"));
        } catch (NumberFormatException e) {
            this.percenentOverHoursPaid = 100.0;
        }

        // Also stored as text; a missing key gives 0.
        this.typeOfSalary = Integer.parseInt(sharedPreferences.getString(TYPE_OF_SALARY_KEY, "0"));
        // The password prompt defaults to on.
        this.askAboutPassword = sharedPreferences.getBoolean(ASK_ABOUT_PASS, true);
    }

    public void setAskAboutPassword(boolean status) {
        // Writes through a new editor, then reloads the cache; apply updates the in-memory store
        // at once, so the reload already sees the new status.
        sharedPreferences.edit().putBoolean(ASK_ABOUT_PASS, status).apply();
        updatePreferences();
    }

    public void putLastAutoCopyTime(long value) {
        editor.putLong(LAST_AUTO_COPY_KEY, value).apply();
    }

    public void setLastAppVersion(int value) {
        // Updates the cached field directly instead of reloading every value.
        lastAppVersionNumber = value;
        editor.putInt(LAST_APP_VERSION_KEY, value).apply();
    }

    public void putLastDisplayedAd(long value) {
        editor.putLong(LAST_DISPLAYED_AD, value).apply();
    }

    public long getLastDisplayedAd() {
        // 0 when no time has been stored.
        return sharedPreferences.getLong(LAST_DISPLAYED_AD, 0);
    }

    public int getLastAppVersionNumber() {
        return lastAppVersionNumber;
    }

    public boolean getAskAboutPassword() {
        return askAboutPassword;
    }

    public long getLastAutoCopyTime() {
        return sharedPreferences.getLong(LAST_AUTO_COPY_KEY, 0);
    }

    public double getNorm() {
        return norm;
    }

    public double getPercenentOverHoursPaid() {
        // Falls back to 100.0 if the cache holds no value.
        return percenentOverHoursPaid == null ? 100.0 : percenentOverHoursPaid;
    }

    public Integer getTypeOfSalary() {
        return typeOfSalary == null ? 0 : typeOfSalary;
    }

    public boolean isAppConfigured() {
        // Compares the cached value, so a call right after setAppConfigured still returns false
        // until updatePreferences runs.
        return isAppConfigured == APP_FOR_SINGLE;
    }

    public void setAppConfigured() {
        // commit writes synchronously, so the flag is on disk when this returns; the cached field
        // is not updated here.
        customEditor.putInt(KEY_TYPE_OF_APP, APP_FOR_SINGLE).commit();
    }


    public void setGraphLastChoice(String value) {
        editor.putString(KEY_GRAPH_LAST_CHOICE, value).apply();
    }

    public String getGraphLastChoice() {
        // Defaults to "MONTH" when no choice was saved.
        return sharedPreferences.getString(KEY_GRAPH_LAST_CHOICE, "MONTH");
    }

    public int appRunAmount() {
        return sharedPreferences.getInt("AD_DISPLAYED_AMOUNT", 0);
    }

    public void setAppRunAmount(int value) {
        editor.putInt("AD_DISPLAYED_AMOUNT", value).apply();
    }

    public void setShouldShowSubscriptionPopup(boolean value) {
        editor.putBoolean("SHOULD_SHOW_SUB_POPUP", value).apply();
    }

    public boolean shouldShowSubscriptionPopup() {
        return sharedPreferences.getBoolean("SHOULD_SHOW_SUB_POPUP", false);
    }

    public long getLastForceShowSubscription() {
        return sharedPreferences.getLong("LAST_SUB_POPUP_FORCE_RESET", 0);
    }

    public void setLastForceShowSubscriptionTimestamp() {
        // Stores the current wall-clock time in milliseconds.
        editor.putLong("LAST_SUB_POPUP_FORCE_RESET", System.currentTimeMillis()).apply();
    }

    public int nextSubscriptionPopupDisplay() {
        // Defaults to 10 before any value is saved.
        return sharedPreferences.getInt("NEXT_SUB_POPUP", 10);
    }

    public void setNextSubscriptionPopupDisplay(int value) {
        editor.putInt("NEXT_SUB_POPUP", value).apply();
    }


    public String getTheme() {
        // Defaults to "night" when no theme was saved.
        return sharedPreferences.getString("APP_THEME", "night");
    }

    public void setTheme(String theme) {
        editor.putString("APP_THEME", theme).apply();
    }


    public long lastRateAppTimestamp() {
        // 0 when no timestamp has been stored.
        return sharedPreferences.getLong(LAST_RATE_APP_TIMESTAMP_KEY, 0);
    }

    public void setLastRateAppTimestamp(long value) {
        editor.putLong(LAST_RATE_APP_TIMESTAMP_KEY, value).apply();
    }

    public int getAdAttempts() {
        // A missing value reads as Integer.MAX_VALUE rather than 0.
        return sharedPreferences.getInt(ADS_ATTEMPTS, Integer.MAX_VALUE);
    }

    public void setAdAttempts(int value) {
        editor.putInt(ADS_ATTEMPTS, value).apply();
    }

    public void setLastAdDisplayedTimestamp(long value) {
        editor.putLong(LAST_AD_DISPLAYED_TIMESTAMP, value).apply();
    }

    public long getLastAdDisplayedTimestamp() {
        return sharedPreferences.getLong(LAST_AD_DISPLAYED_TIMESTAMP, 0);
    }

    public void clear() {
        // Both stores are wiped synchronously, then the cache is reloaded, so cached values return
        // to their defaults: norm 8.0, percent 100.0, salary type 0, password prompt on, version
        // 0, not configured.
        customEditor.clear().commit();
        editor.clear().commit();
        updatePreferences();
    }

    public long getLastCompetitionDisplayedTimestamp() {
        return sharedPreferences.getLong(LAST_COMPETITION_DISPLAYED_TIMESTAMP, 0);
    }

    public void setLastCompetitionDisplayedTimestamp(long value) {
        editor.putLong(LAST_COMPETITION_DISPLAYED_TIMESTAMP, value).apply();
    }

}
