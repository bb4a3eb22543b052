/*
 * Adapts a Kotlin Function1 to a Google Play services OnSuccessListener, passing each success
 * result straight to the function. kind picks a branch, but every branch makes the same check and
 * the same call, so its value does not change behaviour.
 */
package app.listeners;


import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 listener;

    public SuccessListenerAdapter(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 listener = this.listener;

        // Each case, default included, first requires listener to be non-null and then invokes it
        // with result; whatever the function returns is dropped.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                break;
            }
            case 4:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                break;
            default:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                break;
        }
    }
}
