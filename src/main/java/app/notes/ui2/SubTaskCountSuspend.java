/*
 * Suspend lambda that looks up one task by id through the adapter's view model. create builds a
 * fresh instance with the same adapter and id and the new continuation. invoke does that and then
 * runs invokeSuspend, which returns whatever getTaskById returns.
 */
package app.notes.ui2;

import app.context.Continuation2;
import app.coroutines.ContinuationLambda;
import core.Unit;
import functions.SuspendFunction2;

public final class SubTaskCountSuspend extends ContinuationLambda implements SuspendFunction2 {

    public final TimelineAdapter repository;
    public final long taskId;

    public SubTaskCountSuspend(TimelineAdapter adapter, long id, Continuation2 continuation) {
        super(2, continuation);
        repository = adapter;
        taskId = id;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SubTaskCountSuspend(repository, taskId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a new instance, so the same lambda object can be invoked again.
        return ((SubTaskCountSuspend) this.create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return repository.viewModel.getTaskById(taskId);
    }
}
