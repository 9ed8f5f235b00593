// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In is not
// rebuilt here): its sign-in Intent opens the stand-in SignInHubActivity, which answers at once.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }
}
