// Stand-in for Google Sign-In (play-services-auth; no Google account here): the host answers the sign-in intent
// (ACTION_SIGN_IN) through answer, which keeps the chosen account in the app's SharedPreferences until signOut (as
// the sign-in service does) and gives the result with the account's e-mail in EXTRA_EMAIL.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_EMAIL = "email";

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = prefs(context).getString(EXTRA_EMAIL, null);
        return email == null ? null : GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        return Tasks.forResult(GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
    }

    /** The sign-in screen's answer: the account is kept as soon as it is chosen. */
    public static Intent answer(String email) {
        prefs(ActivityThread.currentApplication()).edit().putString(EXTRA_EMAIL, email).apply();
        return new Intent().putExtra(EXTRA_EMAIL, email);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
