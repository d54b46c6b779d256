// Stand-in for google-api-client-android's GoogleAccountCredential (the real one needs Google Play services):
// names the selected account in each request's Authorization header.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private Account selectedAccount;

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential();
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        selectedAccount = account;
        return this;
    }

    @Override
    public void initialize(HttpRequest request) {
        if (selectedAccount != null) {
            request.getHeaders().setAuthorization("Bearer " + selectedAccount.name);
        }
    }
}
