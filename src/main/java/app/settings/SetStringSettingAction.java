/*
 * Writes a fixed String under AppHelper.greetDateKey in a DataStore MutablePreferences. invoke
 * binds the preferences to a new copy through create and runs invokeSuspend on it, so the stored
 * String is the one given at construction.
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

public final class SetStringSettingAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final String value;
    @Nullable
    public Object prefs;

    public SetStringSettingAction(String value,
                                  Continuation c) {
        super(2, c);
        this.value = value;
    }

    /** The form GreetingLoader calls: a fresh action with no completion. */
    public SetStringSettingAction(String value) {
        this(value, null);
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value,
                            @NonNull Continuation c) {
        // The copy keeps this.value, not create's first argument, which only fills prefs; both
        // parameters share the name value, so the this. prefix is needed.
        final SetStringSettingAction cont =
                new SetStringSettingAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        // An argument that is not a MutablePreferences fails this cast with ClassCastException,
        // and no write happens.
        final SetStringSettingAction cont = (SetStringSettingAction) create((MutablePreferences) value,
                (Continuation) c);
        final Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Through invoke, obj is Unit.INSTANCE, so throwOnFailure passes; a failed kotlin.Result
        // would be rethrown before the write.
        kotlin.ResultKt.throwOnFailure(obj);
        final MutablePreferences preferences = (MutablePreferences) prefs;
        // prefs is set only in create, so an instance from either constructor alone reaches this
        // line with a null prefs and throws NullPointerException.
        preferences.set(AppHelper.greetDateKey, value);

        return Unit.INSTANCE;
    }
}
