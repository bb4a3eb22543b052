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
 * Writes value under AppHelper.showBadgeNoteKey. Each create call makes a new instance that
 * carries the same value.
 */
public final class SetShowBadgeNoteAction
        extends h_2
        implements p_2 {
    public final boolean value;
    @Nullable
    public Object prefs;

    public SetShowBadgeNoteAction(boolean value,
                                  d_2 c) {
        super(2, c);
        this.value = value;
    }

    @NonNull
    @Override
    public final d_2 create(@Nullable Object value,
                            @NonNull d_2 c) {
        final SetShowBadgeNoteAction cont = new SetShowBadgeNoteAction(this.value, c);
        cont.prefs = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value,
                               Object c) {
        final SetShowBadgeNoteAction cont = (SetShowBadgeNoteAction) create((a_2) value,
                (d_2) c);
        final j_2 unit = j_2.a;
        // The body runs at once and its own return value is ignored; the caller always gets unit.
        cont.invokeSuspend(unit);
        return unit;
    }
    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        final w3.a_2 suspended = w3.a_2.COROUTINE_SUSPENDED;
        i0_2.r0(obj);
        // prefs must have been set by create, or the next line throws NullPointerException.
        final a_2 preferences = (a_2) prefs;
        preferences.d(AppHelper.showBadgeNoteKey, value);
        return j_2.a;
    }
}
