/*
 * Requests and checks the single external-storage write permission, using request code 1 so the
 * result callback can be matched to this request.
 */
package com.selmebex.workhours.android.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {

    public static final int PERMISSIONS_REQUEST_CODE = 1;

    public static void ask(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSIONS_REQUEST_CODE
        );
    }

    public static boolean hasPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads only the first entry because ask requests exactly one permission; an empty array, as
     * when the request is interrupted, counts as not granted.
     */
    public static boolean hasPermissions(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

}
