/*
 * Runs each submitted Runnable either on a fixed pool of two threads made by NamedThreadFactory or
 * by posting it to an Android Handler. The constructor that was used sets kind, and execute
 * switches on kind to cast target back to the matching type.
 */
package app.executor;

import android.os.Handler;

import j.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class ThreadExecutor implements Executor {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads.
     */
    public static volatile ThreadExecutor defaultExecutor;
    public final int kind;
    public final Object target;

    public ThreadExecutor() {
        this.kind = 0;
        this.target = Executors.newFixedThreadPool(2, new NamedThreadFactory(this));
    }

    public ThreadExecutor(Handler handler) {
        this.kind = 1;
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                return;
            default:
                Handler handler = (Handler) this.target;
                // Forces a NullPointerException for a null runnable before anything is posted.
                runnable.getClass();
                if (handler.post(runnable)) {
                    return;
                }
                // Handler.post returns false when the message cannot be queued, usually because
                // its Looper is quitting; the Executor contract asks for this exception in that
                // case.
                throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
