// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In is not rebuilt
// here). The sign-in result of SignInHubActivity is remembered in the app's own preferences, and
// getLastSignedInAccount returns it until the app data is cleared.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /**
     * The extra in which SignInHubActivity returns the chosen account name.
     */
    static final String EXTRA_ACCOUNT_NAME = "googleSignInAccountName";
    private static final String PREF_FILE = "google_sign_in_standin";
    private static final String PREF_ACCOUNT = "account";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String name = prefs(context).getString(PREF_ACCOUNT, null);
        return name == null ? null : new GoogleSignInAccount(name);
    }

    /**
     * Reads the result that SignInHubActivity returned; the hub has already remembered the account.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        final String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_NAME);
        final GoogleSignInAccount account = name == null ? null : new GoogleSignInAccount(name);
        return new Task<GoogleSignInAccount>() {
            @Override
            public boolean isSuccessful() {
                return account != null;
            }

            @Override
            public GoogleSignInAccount getResult() {
                if (account == null)
                    throw new IllegalStateException("Sign-in was not completed");
                return account;
            }
        };
    }

    static void remember(Context context, String name) {
        prefs(context).edit().putString(PREF_ACCOUNT, name).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
}
