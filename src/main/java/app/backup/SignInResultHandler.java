package app.backup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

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
