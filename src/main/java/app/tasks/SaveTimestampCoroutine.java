/*
 * Records a chosen timestamp on a TaskViewModel and updates its pendingState flag with setValue,
 * so it must run on the main thread. The timestamp is stored as a boxed Long in
 * owner.selectedDate. On success pendingState becomes true when status is 5 or more and false
 * otherwise; for example status 5 gives true and status 4 gives false. If storing the timestamp
 * throws, pendingState is set to false and the throwable is not propagated.
 */
package app.tasks;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.Unit;

public final class SaveTimestampCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final TaskViewModel owner;

    public final int status;

    public final long timestamp;

    public SaveTimestampCoroutine(
        TaskViewModel taskViewModel,
        long j,
        int i, Continuation continuation
    ) {
        super(2, continuation);
        this.owner = taskViewModel;
        this.timestamp = j;
        this.status = i;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new SaveTimestampCoroutine(this.owner, this.timestamp, this.status, continuation);
    }

    public final Object invoke(Object value, Object value2) {
        return ((SaveTimestampCoroutine) create((CoroutineScope) value,
            (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object m;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        try {
            this.owner.selectedDate = new Long(this.timestamp);
            m = Unit.INSTANCE;
        } catch (Throwable th) {
            m = kotlin.ResultKt.createFailure(th);
        }
        if ((m instanceof Result.Failure ? ((Result.Failure) m).exception : null) != null) {
            this.owner.pendingState.setValue(Boolean.FALSE);
        }
        if (!(m instanceof Result.Failure)) {
            Unit value = (Unit) m;
            // Only the status threshold decides the flag; the timestamp's value plays no part.
            if (this.status >= 5) {
                MutableLiveData pendingLiveData = this.owner.pendingState;
                Boolean bool = Boolean.TRUE;
                pendingLiveData.setValue(bool);
            } else {
                MutableLiveData pendingLiveData2 = this.owner.pendingState;
                Boolean bool2 = Boolean.FALSE;
                pendingLiveData2.setValue(bool2);
            }
        }
        return Unit.INSTANCE;
    }
}
