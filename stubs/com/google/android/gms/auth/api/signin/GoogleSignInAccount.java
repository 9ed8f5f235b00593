// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In is not
// rebuilt here): the signed-in account is a name only.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    static final String ACCOUNT_TYPE = "com.google";
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public Account getAccount() {
        return new Account(email, ACCOUNT_TYPE);
    }
}
