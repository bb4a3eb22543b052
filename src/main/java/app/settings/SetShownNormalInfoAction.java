/*
 * Binds a boolean to a preferences object of type a_2 and then passes AppHelper.shownNormalInfoKey
 * and that boolean to the object's d method. invoke makes the bound copy through create and runs
 * it immediately.
 */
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

public final class SetShownNormalInfoAction
        extends h_2
        implements p_2 {
    public final boolean value;
    @Nullable
    public Object prefs;

    public SetShownNormalInfoAction(boolean value,
                                    d_2 c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final d_2 create(@Nullable Object value,
                            @NonNull d_2 c) {
        // The copy takes this.value rather than create's first argument, which only fills prefs;
        // both parameters are named value, so the this. prefix is needed.
        final SetShownNormalInfoAction cont =
                new SetShownNormalInfoAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value,
                               Object c) {
        // A first argument that is not an a_2 fails this cast with ClassCastException before
        // create runs.
        final SetShownNormalInfoAction cont = (app.settings.SetShownNormalInfoAction) create((a_2) value,
                (d_2) c);
        final j_2 unit = j_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        final w3.a_2 suspended = w3.a_2.COROUTINE_SUSPENDED;
        i0_2.r0(obj);
        final a_2 preferences = (a_2) prefs;
        // prefs is null on any instance that did not come from create, so calling invokeSuspend on
        // it directly throws NullPointerException here.
        preferences.d(AppHelper.shownNormalInfoKey, value);
        return j_2.a;
    }
}
