// Stand-in for com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
// (Google API client for Android). It fetches no token: it only names the signed-in account and
// the app whose local folder the Drive stand-in uses.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.util.Collection;

public class GoogleAccountCredential {
    private final Context context;
    private String accountName;

    private GoogleAccountCredential(Context context) {
        this.context = context;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context);
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        accountName = account == null ? null : account.name;
        return this;
    }

    public String getSelectedAccountName() {
        return accountName;
    }

    public final Context getContext() {
        return context;
    }
}
