// Stand-in for google-api-client-android's UserRecoverableAuthIOException (the real one needs Google Play services):
// an auth failure the user can resolve through the intent it carries.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {
    private final Intent intent;

    public UserRecoverableAuthIOException(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
