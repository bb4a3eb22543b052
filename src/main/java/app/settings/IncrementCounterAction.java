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
 * Adds one to the count under AppHelper.ratingCountKey unless the count is -1, the value
 * SetLongCounterAction writes.
 */
public final class IncrementCounterAction extends h_2
        implements p_2 {
    @Nullable
    public Object prefs;

    public IncrementCounterAction(@Nullable d_2 c) {
        super(2, c);
    }

    @NonNull
    @Override
    public final d_2 create(@Nullable Object value,
                            @NonNull d_2 c) {
        final IncrementCounterAction cont =
                new IncrementCounterAction(c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        final IncrementCounterAction cont = (app.settings.IncrementCounterAction) create((a_2) value,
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
        final a_2 preferences;
        Long count;
        i0_2.r0(obj);
        preferences = (a_2) prefs;
        // The cast throws ClassCastException if the stored value is not a Long.
        count = (Long) preferences.b(AppHelper.ratingCountKey);
        // A missing count counts as 0, so the first increment stores 1.
        if (count == null)
            count = 0L;
        // a stored -1 stops the counter
        if (count == -1L)
            return j_2.a;
        // For example, 4 becomes 5, while -1 stays -1 because of the early return above.
        preferences.d(AppHelper.ratingCountKey, count + 1L);
        return j_2.a;
    }
}
