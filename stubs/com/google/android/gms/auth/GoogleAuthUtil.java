package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

/**
 * Stand-in for Google's token service (GoogleAuthUtil of play-services-auth-base, which asks Google
 * Play services for OAuth tokens: no such service here). It gives the Drive client's
 * GoogleAccountCredential a local token for the account that the sign-in stand-in
 * ({@link GoogleSignIn}) has signed in; the Drive stand-in server takes any token.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || accountName == null || !accountName.equals(account.getEmail())) {
            throw new GoogleAuthException("Not signed in: " + accountName);
        }
        return "local-" + accountName;
    }

    /** Local tokens are not cached, so there is nothing to clear. */
    public static void clearToken(Context context, String token) throws GoogleAuthException, IOException {
    }
}
