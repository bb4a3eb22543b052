/*
 * A coroutine body that reads the note-sorting setting through the notes fragment's context and
 * returns it boxed as an Integer. invoke builds a fresh instance through create with the given
 * continuation, then runs it with Unit. invokeSuspend never suspends, so the value is produced on
 * the first call.
 */
package app.notes.ui;

import android.content.Context;

import app.context.Continuation2;
import app.coroutines.ContinuationLambda;
import app.notes.ui2.AppHelper;
import com.privenex.notesApp.ui.fragment.NotesFragment;
import concurrency.CoroutineScope;
import functions.SuspendFunction2;
import lang.Unit;
import runtime.Intrinsics;
import suspension.CoroutineSingletons;

public final class NoteSortingByCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final NotesFragment fragment;

    public NoteSortingByCoroutine(final NotesFragment notesFragment, final Continuation2 continuation2) {
        // 2 is the arity, matching the scope and continuation that invoke receives.
        super(2, continuation2);
        this.fragment = notesFragment;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((NoteSortingByCoroutine) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(final Object obj, final Continuation2 continuation2) {
        return new NoteSortingByCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.appcompat.app.i0_2.r0(obj);
        // requireContext throws when the fragment is not attached, so this must run while it is.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return new Integer(AppHelper.getNoteSortingBy(context));
    }
}
