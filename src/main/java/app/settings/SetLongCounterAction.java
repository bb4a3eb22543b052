package app.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.i0_2;

import app.notes.ui2.AppHelper;
import e4.p_2;
import app.support.a_2;
import s3.j_2;
import app.context.d_2;
import app.coroutines.h_2;

/**
 * Takes no value. It always writes -1L to AppHelper.ratingCountKey.
 */
public final class SetLongCounterAction
        extends h_2
        implements p_2 {
    @Nullable
    public Object prefs;

    public SetLongCounterAction(@Nullable
                                d_2 c) {
        super(2, c);

    }

    @NonNull
    @Override
    public final d_2 create(@Nullable Object value,
                            @NonNull d_2 c) {
        final SetLongCounterAction cont =
                new SetLongCounterAction(c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        final SetLongCounterAction cont = (SetLongCounterAction) create((a_2) value,
                (d_2) c);
        final j_2 unit = j_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        final w3.a_2 suspended =
                w3.a_2.COROUTINE_SUSPENDED;
        i0_2.r0(obj);
        final a_2 preferences = (a_2) prefs;
        // -1 is the value IncrementCounterAction checks for, so after this write, later increments
        // leave the count at -1.
        preferences.d(AppHelper.ratingCountKey, -1L);
        return j_2.a;
    }
}
