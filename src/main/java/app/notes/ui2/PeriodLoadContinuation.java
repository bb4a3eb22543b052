/*
 * Coroutine body, run in a CoroutineScope, that loads a task by id through the
 * CalendarDayAdapter's tasksViewModel. create copies owner and time into a fresh instance bound to
 * the new continuation. invoke builds one and starts it with Unit. invokeSuspend returns
 * getTaskById's result directly, without suspending.
 */
package app.notes.ui2;

import app.context.Continuation2;
import app.coroutines.ContinuationLambda;

import e4.SuspendFunction2;

import n4.CoroutineScope;

import s3.Unit;

import w3.CoroutineSingletons;

public final class PeriodLoadContinuation extends ContinuationLambda implements SuspendFunction2 {
    public final CalendarDayAdapter owner;
    /**
     * Passed as the id to getTaskById.
     */
    public final long time;

    public PeriodLoadContinuation(CalendarDayAdapter calendarDayAdapter, long j, Continuation2 continuation) {
        super(2, continuation);
        this.owner = calendarDayAdapter;
        this.time = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PeriodLoadContinuation(this.owner, this.time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PeriodLoadContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.appcompat.app.i0_2.r0(obj);
        return this.owner.tasksViewModel.getTaskById(this.time);
    }
}
