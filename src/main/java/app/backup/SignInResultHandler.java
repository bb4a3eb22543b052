package app.backup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.privenex.notesApp.ui.activity.SplashScreen;

import e4.l_2;

import s3.j_2;

public final class SignInResultHandler implements l_2 {
    public final int kind;

    public SignInResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        j_2 unit = j_2.a;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a GoogleSignInAccount; others expect a Boolean. A wrong type
                // throws ClassCastException, and a null Boolean throws on unboxing.
                GoogleSignInAccount account = (GoogleSignInAccount) result;
                break;
            }
            default: {
                Boolean value = (Boolean) result;
                int initialValue = SplashScreen.INITIAL_VALUE;
                boolean flag = value;
                break;
            }
        }
        // Always returns j_2.a, whatever the input.
        return unit;
    }
}
