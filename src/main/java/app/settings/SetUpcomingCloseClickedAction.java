/*
 * Writes a fixed boolean under AppHelper.upcomingCloseClickedKey in a DataStore
 * MutablePreferences. invoke binds the preferences to a new copy through create and runs
 * invokeSuspend on that copy right away.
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

public final class SetUpcomingCloseClickedAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Set at construction and carried into every copy that create makes, so all runs store the
     * same boolean.
     */
    public final boolean value;
    @Nullable
    public Object prefs;

    public SetUpcomingCloseClickedAction(boolean value,
                                         Continuation c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value,
                            @NonNull Continuation c) {
        final SetUpcomingCloseClickedAction cont =
                new SetUpcomingCloseClickedAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        // An argument that is not a MutablePreferences fails this cast with ClassCastException,
        // and nothing is written.
        final SetUpcomingCloseClickedAction cont = (SetUpcomingCloseClickedAction) create((MutablePreferences) value,
                (Continuation) c);
        final Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Through invoke, obj is Unit.INSTANCE, so throwOnFailure passes; a failed kotlin.Result
        // here would be rethrown before the write.
        kotlin.ResultKt.throwOnFailure(obj);
        final MutablePreferences preferences = (MutablePreferences) prefs;
        // prefs is set only in create, so this call needs an instance from create or invoke; on
        // one made by the constructor alone, set meets a null prefs.
        preferences.set(AppHelper.upcomingCloseClickedKey,
                value);
        return Unit.INSTANCE;
    }
}
