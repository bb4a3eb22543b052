/*
 * Singleton dispatcher whose E hands each runnable to the shared scheduler with TASK_CONTEXT and
 * false.
 */
package app.scheduler;

public final class SchedulerDispatcher extends n4.x_2 {
    public static final SchedulerDispatcher instance = new SchedulerDispatcher();

    @Override
    public final void E(v3.h_2 coroutineContext, Runnable runnable) {
        DispatcherHolder.dispatcher.scheduler.dispatch(runnable, DispatcherConstants.TASK_CONTEXT, false);
    }
}
