package app.backup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.privenex.notesApp.ui.activity.StorageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInResultHandler implements Function1 {
    public final int kind;

    public SignInResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a GoogleSignInAccount; others expect a Boolean. A wrong type
                // throws ClassCastException, and a null Boolean throws on unboxing.
                GoogleSignInAccount account = (GoogleSignInAccount) result;
                // Signed in: the Drive service is built for the sign-in screen's "sync now"
                StorageActivity.buildDriveService(DriveAuthManager.instance.context);
                break;
            }
            default: {
                Boolean value = (Boolean) result;
                boolean flag = value;
                break;
            }
        }
        // Always returns Unit, whatever the input.
        return unit;
    }
}
