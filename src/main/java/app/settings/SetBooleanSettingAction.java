/*
 * Writes a fixed boolean under AppHelper.onBoardingKey in a DataStore MutablePreferences. invoke
 * binds the preferences to a new copy through create and then runs invokeSuspend on that copy.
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

public final class SetBooleanSettingAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Set at construction and copied into every instance that create makes, so all copies write
     * the same boolean.
     */
    public final boolean value;
    @Nullable
    public Object prefs;

    public SetBooleanSettingAction(boolean value,
                                   Continuation c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value,
                            @NonNull Continuation c) {
        final SetBooleanSettingAction cont =
                new SetBooleanSettingAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        // An argument that is not a MutablePreferences fails this cast with ClassCastException
        // before create runs.
        final SetBooleanSettingAction cont = (SetBooleanSettingAction) create((MutablePreferences) value,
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
        // prefs is set only in create, so this line needs an instance from create or invoke; on
        // one made by the constructor alone, prefs is null and set throws NullPointerException.
        preferences.set(AppHelper.onBoardingKey, value);
        return Unit.INSTANCE;
    }
}
