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
 * Despite the generic name, this always writes value to AppHelper.greetDateKey.
 */
public final class SetStringSettingAction extends h_2
        implements p_2 {
    public final String value;
    @Nullable
    public Object prefs;

    public SetStringSettingAction(String value,
                                  d_2 c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final d_2 create(@Nullable Object value,
                            @NonNull d_2 c) {
        final SetStringSettingAction cont =
                new SetStringSettingAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        final SetStringSettingAction cont = (SetStringSettingAction) create((a_2) value,
                (d_2) c);
        final j_2 unit = j_2.a;
        // The body runs right away; its return value is dropped and unit is returned.
        cont.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        final w3.a_2 suspended =
                w3.a_2.COROUTINE_SUSPENDED;
        i0_2.r0(obj);
        // prefs is set only by create, so a constructor-only instance throws NullPointerException
        // on the next line.
        final a_2 preferences = (a_2) prefs;
        preferences.d(AppHelper.greetDateKey, value);

        return j_2.a;
    }
}
