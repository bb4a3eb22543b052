package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth, a sign-in service, is not
 * rebuilt). It signs in as one local account: signing in through {@link LocalSignInActivity}
 * keeps the account in the app's shared preferences until {@link GoogleSignInClient#signOut}.
 */
public final class GoogleSignIn {
    private static final String ACCOUNT_NAME = "backup@localhost";
    static final String EXTRA_SIGNED_IN = "com.google.android.gms.auth.api.signin.SIGNED_IN";
    private static final String PREFERENCES = "google_sign_in_stand_in";
    private static final String KEY_SIGNED_IN = "signed_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /** The local account while signed in, else null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return preferences(context).getBoolean(KEY_SIGNED_IN, false) ? account() : null;
    }

    /** The account of a finished sign-in (the result data of the sign-in intent). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.getBooleanExtra(EXTRA_SIGNED_IN, false)) {
            return Tasks.forResult(account());
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    static void setSignedIn(Context context, boolean signedIn) {
        preferences(context).edit().putBoolean(KEY_SIGNED_IN, signedIn).commit();
    }

    private static GoogleSignInAccount account() {
        return GoogleSignInAccount.fromAccount(new Account(ACCOUNT_NAME, "com.google"));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
