/*
 * Coroutine body that blocks its thread on a shared CountDownLatch until another party counts it
 * down, then returns VoidValue.INSTANCE. invoke creates a fresh instance bound to the same latch
 * and the given continuation, then runs invokeSuspend on it. The coroutine never actually
 * suspends, so it ties up whichever thread runs it.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

import app.bindings.LaunchScope;
import app.coroutines.ContinuationLambda;
import app.context.Continuation2;
import app.functions.SuspendFunction2;
import app.intrinsics.SuspendState;
import app.result.VoidValue;

public final class AwaitLatchCoroutine extends ContinuationLambda implements SuspendFunction2 {

    public final CountDownLatch latch;

    public AwaitLatchCoroutine(
        CountDownLatch latch, Continuation2 continuation
    ) {
        super(2, continuation);
        this.latch = latch;
    }

    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AwaitLatchCoroutine(this.latch, continuation);
    }

    public final Object invoke(Object value, Object value2) {
        return ((AwaitLatchCoroutine) create((LaunchScope) value,
            (Continuation2) value2)).invokeSuspend(VoidValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
            androidx.appcompat.app.i0_2.r0(obj);
            // await blocks rather than suspends. Its InterruptedException is passed unchanged to
            // the caller through sneakyThrow.
            this.latch.await();
            return VoidValue.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception from await() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and not
        // wrapped.
        throw (T) thrown;
    }
}
