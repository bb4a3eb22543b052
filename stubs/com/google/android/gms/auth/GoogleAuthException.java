package com.google.android.gms.auth;

/** Stand-in (with {@link GoogleAuthUtil}): a token could not be had. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
