// Stand-in for the Google Sign-In screen of Google Play services (not rebuilt here). It signs in
// at once, with no network, as the one local account that the Drive stand-in keeps files for,
// and returns that account to the caller as the real screen returns the chosen one.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    static final String LOCAL_ACCOUNT = "local.account@device";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.remember(this, LOCAL_ACCOUNT);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_NAME, LOCAL_ACCOUNT));
        finish();
    }
}
