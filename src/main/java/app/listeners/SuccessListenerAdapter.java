package app.listeners;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import e4.l_2;

import t.k_2;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final l_2 listener;

    public SuccessListenerAdapter(int kind, l_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // Every kind ends the same way: the result goes to the listener unchanged.
        l_2 listener = this.listener;

        // The kind value only changes which case runs. No case alters the result or whom it
        // reaches.
        switch (kind) {
            case 0: {
                int i = HiddenActivity.c;
                k_2.j(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 1: {
                int i = HiddenActivity.c;
                k_2.j(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 2: {
                int i = HiddenActivity.c;
                k_2.j(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 3: {
                int i = HiddenActivity.c;
                k_2.j(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 4:
                k_2.j(listener, "$tmp0");
                listener.invoke(result);
                break;
            default:
                k_2.j(listener, "$tmp0");
                listener.invoke(result);
                break;
        }
    }
}
