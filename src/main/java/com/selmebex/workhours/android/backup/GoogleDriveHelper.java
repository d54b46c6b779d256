/*
 * Wraps blocking Drive calls in lazy RxJava sources. Each source runs its request on the
 * subscribing thread every time it is subscribed, and an exception thrown by the request reaches
 * subscribers as an error. All files live in the appDataFolder space, and BackupService uses their
 * name and description fields as a millisecond timestamp and an owner id.
 */
package com.selmebex.workhours.android.backup;

import android.util.Log;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * A utility for performing read/write operations on Drive files via the REST API.
 */
class GoogleDriveHelper {
    private final Drive drive;

    GoogleDriveHelper(Drive drive) {
        this.drive = drive;
    }

    Single<File> createFile(final java.io.File content,
                            final String name,
                            final String description) {
        return Single.create(emitter -> {
            File fileMetadata = new File();
            // Placing the file under appDataFolder keeps it in the app-private space that
            // fetchFiles lists.
            fileMetadata.setParents(Collections.singletonList("appDataFolder"));
            fileMetadata.setName(name);
            fileMetadata.setDescription(description);

            // Uploads the local file's bytes with a generic content type.
            FileContent mediaContent = new FileContent("*/*", content);

            // Only id is requested, so the returned File carries no name or description.
            File file = drive.files().create(fileMetadata, mediaContent)
                    .setFields("id").execute();
            Log.d("FILES_GD", "created " + name + "_" + file.getId());
            emitter.onSuccess(file);
        });
    }

    Single<Boolean> deleteFile(String fildId) {
        // Logged when the Single is built, not when the deletion runs.
        Log.d("FILES_GD", "delete " + fildId);
        return Single.create(emitter -> {
            drive.files().delete(fildId).execute();
            emitter.onSuccess(true);
        });
    }

    Single<FileStreamBundle> downloadFile(final File file) {
        return Single.create((SingleOnSubscribe<FileStreamBundle>) emitter -> {
            Log.d("FILES_GD", "downloadFile " + file.getId());

            // The whole file is buffered in memory before the bundle is emitted.
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            drive.files().get(file.getId()).executeMediaAndDownloadTo(os);

            emitter.onSuccess(new FileStreamBundle(file, os));
        });
    }

    /**
     * Fetches the full metadata for one file id.
     */
    Single<File> fileById(String id) {
        return Single.create(emitter ->
                emitter.onSuccess(drive.files().get(id).execute()));
    }

    /**
     * Issues one list request with page size 10, emits its files in the returned order and then
     * completes. Only id, name and description are filled in.
     */
    Observable<File> fetchFiles() {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                FileList result = drive.files().list()
                        .setSpaces("appDataFolder")
                        .setFields("nextPageToken, files(id, name, description)")
                        .setPageSize(10)
                        .execute();
                for (File file : result.getFiles()) {
                    Log.d("FILES_GD", file.getName() + "_" + file.getId() + " description " + file.getDescription());
                    emitter.onNext(file);
                }

                emitter.onComplete();
            }
        });
    }
}
