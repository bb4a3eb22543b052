/*
 * Writes -1 under AppHelper.ratingCountKey in a DataStore MutablePreferences. invoke binds the
 * preferences to a new copy through create and runs invokeSuspend on that copy right away.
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

public final class SetLongCounterAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    @Nullable
    public Object prefs;

    public SetLongCounterAction(@Nullable
                                Continuation c) {
        // Arity 2 matches the preferences argument plus the continuation that Function2.invoke
        // receives.
        super(2, c);

    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value,
                            @NonNull Continuation c) {
        final SetLongCounterAction cont =
                new SetLongCounterAction(c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        // A first argument that is not a MutablePreferences fails this cast with
        // ClassCastException, so nothing is written.
        final SetLongCounterAction cont = (SetLongCounterAction) create((MutablePreferences) value,
                (Continuation) c);
        final Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final MutablePreferences preferences = (MutablePreferences) prefs;
        // IncrementCounterAction returns without writing when it reads -1, so after this runs that
        // counter stays at -1 until another write replaces the entry.
        preferences.set(AppHelper.ratingCountKey, -1L);
        return Unit.INSTANCE;
    }
}
