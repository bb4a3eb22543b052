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
 * Despite the generic name, this always writes to AppHelper.onBoardingKey.
 */
public final class SetBooleanSettingAction extends h_2
        implements p_2 {
    public final boolean value;
    @Nullable
    public Object prefs;

    public SetBooleanSettingAction(boolean value,
                                   d_2 c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final d_2 create(@Nullable Object value,
                            @NonNull d_2 c) {
        final SetBooleanSettingAction cont =
                new SetBooleanSettingAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object c) {
        // The casts throw ClassCastException unless the arguments are an a_2 and a d_2, in that
        // order.
        final SetBooleanSettingAction cont = (SetBooleanSettingAction) create((a_2) value,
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
        // prefs exists only on instances made by create; a bare constructor leaves it null.
        final a_2 preferences = (a_2) prefs;
        preferences.d(AppHelper.onBoardingKey, value);
        return j_2.a;
    }
}
