/*
 * Adds one to the Long stored under AppHelper.ratingCountKey in a DataStore MutablePreferences.
 * invoke binds the preferences to a new copy through create and then runs invokeSuspend on that
 * copy right away.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.notes.ui2.AppHelper;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IncrementCounterAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    @Nullable
    public Object prefs;

    public IncrementCounterAction(@Nullable Continuation c) {
        super(2, c);
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value,
                            @NonNull Continuation c) {
        final IncrementCounterAction cont =
                new IncrementCounterAction(c);
        // prefs is set only here, so invokeSuspend must run on a copy made by create; on an
        // instance made straight from the constructor, the get call below meets a null prefs.
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        final IncrementCounterAction cont = (app.settings.IncrementCounterAction) create((MutablePreferences) value,
                (Continuation) c);
        final Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        final MutablePreferences preferences;
        Long count;
        kotlin.ResultKt.throwOnFailure(obj);
        preferences = (MutablePreferences) prefs;
        // An absent entry counts as zero, so the first run stores 1 and a stored 5 becomes 6. The
        // -1 checked below is the value SetLongCounterAction writes. At Long.MAX_VALUE the sum
        // wraps to Long.MIN_VALUE.
        count = (Long) preferences.get(AppHelper.ratingCountKey);
        if (count == null)
            count = 0L;
        // a stored -1 stops the counter
        if (count == -1L)
            return Unit.INSTANCE;
        preferences.set(AppHelper.ratingCountKey, count + 1L);
        return Unit.INSTANCE;
    }
}
