/*
 * Writes a fixed boolean under AppHelper.showBadgeNoteKey in a DataStore MutablePreferences.
 * invoke binds the preferences to a new copy through create and runs invokeSuspend on that copy
 * right away.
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

public final class SetShowBadgeNoteAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Set at construction and copied into every instance that create builds, so all copies store
     * the same boolean.
     */
    public final boolean value;
    @Nullable
    public Object prefs;

    public SetShowBadgeNoteAction(boolean value,
                                  Continuation c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value,
                            @NonNull Continuation c) {
        final SetShowBadgeNoteAction cont = new SetShowBadgeNoteAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value,
                               Object c) {
        // An argument that is not a MutablePreferences fails this cast with ClassCastException,
        // and nothing is written.
        final SetShowBadgeNoteAction cont = (SetShowBadgeNoteAction) create((MutablePreferences) value,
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
        // prefs is set only in create, so this call needs an instance from create or invoke;
        // otherwise set meets a null prefs.
        preferences.set(AppHelper.showBadgeNoteKey, value);
        return Unit.INSTANCE;
    }
}
