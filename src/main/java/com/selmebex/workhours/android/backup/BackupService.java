/*
 * Manages Google Sign-In and backups of the local database file in the Drive appDataFolder space.
 * signIn starts the sign-in flow, and setup builds a GoogleDriveHelper from the chosen account;
 * only after that do backup and fetchLast reach Drive, and logout clears the helper again. Unless
 * forced, backup keeps the newest remote copy, deletes the older ones and uploads a fresh copy.
 * The upload is named with the current millisecond time and described with this installation's
 * uuid. restore walks the remote copies newest first and writes the first accepted one over the
 * local file.
 */
package com.selmebex.workhours.android.backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.core.config.AppConfiguration;
import com.selmebex.workhours.core.config.ConfigRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

public class BackupService {
    public final static int RC_CONSENT = 4944;
    private static final JsonFactory JSON_FACTORY = JacksonFactory.getDefaultInstance();
    /**
     * Request code passed with the sign-in intent, so the activity result can be matched to this
     * flow.
     */
    public static int RC_SIGN_IN = 32123;
    /**
     * Null until setup runs and again after logout; while it is null, backup returns a Single that
     * never emits and fetchLast fails with BackupNotFoundException.
     */
    private GoogleDriveHelper helper;

    protected Preferences preferences;
    private final ConfigRepository configRepository;
    private final DataBaseAdapter dataBaseAdapter;

    @Inject
    public BackupService(Preferences preferences, ConfigRepository configRepository, DataBaseAdapter dataBaseAdapter) {
        this.preferences = preferences;
        this.configRepository = configRepository;
        this.dataBaseAdapter = dataBaseAdapter;
    }

    public GoogleSignInAccount lastSignedInAccount(Activity activity) {
        return GoogleSignIn.getLastSignedInAccount(activity);
    }

    /**
     * Signs out with the same options that signIn uses, then drops the Drive helper so that setup
     * must run again before Drive can be reached.
     */
    public void logout(Context context) {
        Log.d("BACKUP", "logout");

        GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                .build()).signOut();

        helper = null;
    }

    /**
     * Only launches the sign-in activity; the account it yields must be passed to setup before any
     * Drive operation can work.
     */
    public void signIn(Activity activity) {
        Log.d("BACKUP", "signIn");

        GoogleSignInClient client = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                        .build());

        Intent signInIntent = client.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Builds the Drive client for the account and replaces any earlier helper.
     */
    public void setup(Activity activity, GoogleSignInAccount signInAccount) {
        GoogleAccountCredential credential = getCredential(activity, signInAccount);
        helper = new GoogleDriveHelper(createService(credential));
    }

    /**
     * Emits true once the new upload finishes. No scheduler is set here, so the Drive calls run on
     * the subscribing thread.
     */
    public Single<Boolean> backup(Activity activity, boolean forceSave) {
        if (helper != null) {
            String uuid = configRepository.appConfiguration().getUuid();

            // Files arrive newest first. When not forced, skip(1) keeps the newest file and every
            // other file is deleted; toList waits for all deletions before the upload. Example
            // with names 300, 200 and 100 and forceSave false: 300 is kept, 200 and 100 are
            // deleted, then a new file is created. With forceSave true, all three are deleted.
            return helper.fetchFiles()
                    .sorted(this::compareDesc)
                    .doOnNext(f -> {
                        // Without forceSave, any remote file whose description is set and differs
                        // from this uuid stops the chain with BackupIsNotOwnerFile.
                        if (!forceSave && !(f.getDescription() == null || uuid.equals(f.getDescription()))) {
                            throw new BackupIsNotOwnerFile();
                        }
                    })
                    .skip(forceSave ? 0 : 1)
                    .flatMapSingle(f -> helper.deleteFile(f.getId()).map(aBoolean -> true))
                    .toList()
                    .flatMap(e -> helper.createFile(activity.getDatabasePath("baza_danych.db"), String.valueOf(System.currentTimeMillis()), uuid))
                    .map(f -> true);
        } else return Single.never();
    }

    /**
     * Emits the newest backup in numeric-name order, with the Drive File as payload and its
     * description as owner. An empty listing or a missing helper gives BackupNotFoundException.
     */
    public Maybe<Backup> fetchLast() {
        Observable<Backup> files = Observable.empty();
        if (helper != null) {
            files = helper.fetchFiles()
                    .sorted(this::compareDesc)
                    .map(f -> {
                        Backup item = new Backup(f.getName(), f.getDescription(), f);
                        Log.d("BACKUP", "Fetched backup: " + item);
                        return item;
                    });
        }

        return files
                .firstElement()
                .doOnSuccess(d -> Log.d("BACKUP", "Last backup: " + d))
                .switchIfEmpty(Maybe.error(new BackupNotFoundException()));
    }

    /**
     * The payload must be the Drive File that fetchLast put there, or the cast fails. The deletion
     * runs on the io scheduler and reports on the main thread.
     */
    public Single<Boolean> delete(Backup backup) {
        File f = (File) backup.getPayload();
        return helper.deleteFile(f.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requires setup to have run, because the helper is used directly.
     */
    public Observable<Boolean> restore(Activity activity, boolean replaceWarning) {
        AppConfiguration appConfiguration = configRepository.appConfiguration();
        // A missing configuration leaves deviceUuid null, which turns off the ownership checks
        // both below and in the private restore.
        String deviceUuid = appConfiguration == null ? null : appConfiguration.getUuid();

        // Without replaceWarning, a file described with another uuid fails the stream before any
        // download. The remaining files are downloaded newest first and restored until one returns
        // true, and takeUntil then ends the stream. lastElement yields true, or false if every
        // attempt failed, and an empty listing becomes BackupNotFoundException.
        return helper.fetchFiles()
                .doOnNext(f -> {
                    if (!replaceWarning && !(f.getDescription() == null || deviceUuid == null || deviceUuid.equals(f.getDescription())))
                        throw new BackupIsNotOwnerFile();
                })
                .sorted(this::compareDesc)
                .flatMapSingle(e -> helper.downloadFile(e))
                .map(bundle -> restore(activity, replaceWarning, deviceUuid, bundle))
                .takeUntil((io.reactivex.functions.Predicate<Boolean>) restored -> restored)
                .lastElement()
                .flatMapObservable(e -> Observable.just(e))
                .switchIfEmpty(Observable.error(new BackupNotFoundException()));
    }

    public void deleteLocalDatabase() {
        dataBaseAdapter.deleteDB();
    }

    /**
     * Returns false instead of failing, both for a file owned by another uuid and on an
     * IOException, so the caller goes on to the next older copy.
     */
    private boolean restore(Activity activity, boolean replaceWarning, String deviceUuid, FileStreamBundle fileStreamBundle) {
        try {
            com.google.api.services.drive.model.File file = fileStreamBundle.getFile();

            if (file.getDescription() != null && deviceUuid != null) {
                boolean skip = !replaceWarning && !(file.getDescription().equals(deviceUuid));
                if (skip) return false;
            }

            Log.d("FILES_GD", "restored " + " " + file.getId());
            // Overwrites the local database file with the downloaded bytes before the app is
            // marked configured.
            boolean result = DbBackup.restore(activity, fileStreamBundle.getStream());

            // Reached only when the write did not throw, so a failed restore leaves the configured
            // flag untouched.
            preferences.setAppConfigured();
            return result;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * OAuth2 credential limited to the Drive appDataFolder scope and bound to the signed-in
     * account's Android account.
     */
    private GoogleAccountCredential getCredential(Activity activity, GoogleSignInAccount googleSignInAccount) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(googleSignInAccount.getAccount());
        return credential;
    }

    /**
     * Uses the shared Jackson factory and a plain java.net HTTP transport.
     */
    private Drive createService(GoogleAccountCredential credential) {
        NetHttpTransport httpTransport = new NetHttpTransport();
        Drive.Builder builder = new Drive.Builder(httpTransport, JSON_FACTORY, credential)
                .setApplicationName("Pracomierz");
        // The system property drive.rootUrl, when set, points the client at another Drive server.
        if (System.getProperty("drive.rootUrl") != null) builder.setRootUrl(System.getProperty("drive.rootUrl"));
        return builder.build();
    }

    /**
     * Puts newer files first by parsing names as millisecond counts. Non-numeric names map to
     * Long.MAX_VALUE and so sort before every numeric one. Example: names 100, abc and 300 sort as
     * abc, 300, 100.
     */
    private int compareDesc(com.google.api.services.drive.model.File f1, com.google.api.services.drive.model.File f2) {
        long a = tryParseLong(f1.getName());
        long b = tryParseLong(f2.getName());

        return Long.compare(b, a);
    }

    /**
     * A null name also ends up in the catch, because Long.parseLong throws NumberFormatException
     * for null.
     */
    private long tryParseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ex) {
            return Long.MAX_VALUE;
        }
    }
}
