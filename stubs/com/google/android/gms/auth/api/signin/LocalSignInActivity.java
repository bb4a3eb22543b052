package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google Sign-In's account picker (play-services-auth is not rebuilt): it signs in
 * as the one local account at once and returns RESULT_OK to the caller.
 */
public final class LocalSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.setSignedIn(this, true);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_SIGNED_IN, true));
        finish();
    }
}
