/*
 * Wraps one task lookup, keyed by the long it was built with, as a coroutine body for
 * WeekFragment. It never suspends. create copies the fragment and key into a fresh instance,
 * invoke builds one and runs it with Unit, and invokeSuspend returns getTaskById's result
 * directly. TimeSlotClickListener runs it through runBlocking and treats a non-null result as an
 * existing reminder.
 */
package app.notes.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeekFragment fragment;
    public final long timestamp;

    public LoadTaskCoroutine(WeekFragment weekFragment, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.fragment = weekFragment;
        this.timestamp = timestamp;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTaskCoroutine(this.fragment, this.timestamp, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the lookup's result,
        // possibly null, becomes the coroutine's result.
        kotlin.ResultKt.throwOnFailure(result);
        int tab = WeekFragment.DEFAULT_TAB;
        return this.fragment.getEventViewModel().getTaskById(this.timestamp);
    }
}
