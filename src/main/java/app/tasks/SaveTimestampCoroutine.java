package app.tasks;

import androidx.lifecycle.MutableLiveData;

import app.bindings.LaunchScope;
import app.coroutines.ContinuationLambda;
import app.context.Continuation2;
import app.functions.SuspendFunction2;
import app.intrinsics.SuspendState;
import app.result.Failure;
import app.result.ResultUtils;
import app.result.VoidValue;

/**
 * Stores the selected timestamp on the owner and sets the pending flag from the status.
 */
public final class SaveTimestampCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final TaskViewModel owner;

    public final int status;

    public final long timestamp;

    public SaveTimestampCoroutine(
        TaskViewModel taskViewModel,
        long j,
        int i, Continuation2 continuation
    ) {
        super(2, continuation);
        this.owner = taskViewModel;
        this.timestamp = j;
        this.status = i;
    }

    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SaveTimestampCoroutine(this.owner, this.timestamp, this.status, continuation);
    }

    public final Object invoke(Object value, Object value2) {
        return ((SaveTimestampCoroutine) create((LaunchScope) value,
            (Continuation2) value2)).invokeSuspend(VoidValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object m;
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        androidx.appcompat.app.i0_2.r0(obj);
        VoidValue unit = VoidValue.INSTANCE;
        try {
            this.owner.selectedDate = new Long(this.timestamp);
            m = VoidValue.INSTANCE;
        } catch (Throwable th) {
            m = androidx.appcompat.app.i0_2.s(th);
        }
        // Any failure while storing the timestamp leaves the pending flag false.
        if (ResultUtils.exceptionOrNull(m) != null) {
            this.owner.pendingTaskLiveData.i(Boolean.FALSE);
        }
        if (!(m instanceof Failure)) {
            VoidValue value = (VoidValue) m;
            // Status 5 or above sets pending true and anything lower sets it false, e.g. status 4
            // gives false.
            if (this.status >= 5) {
                MutableLiveData pendingLiveData = this.owner.pendingTaskLiveData;
                Boolean bool = Boolean.TRUE;
                pendingLiveData.i(bool);
            } else {
                MutableLiveData pendingLiveData2 = this.owner.pendingTaskLiveData;
                Boolean bool2 = Boolean.FALSE;
                pendingLiveData2.i(bool2);
            }
        }
        return VoidValue.INSTANCE;
    }
}
