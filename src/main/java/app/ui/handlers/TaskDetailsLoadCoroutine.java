/*
 * Coroutine body that looks up the current version of a task through the task details activity's
 * view model. create copies the activity and the task into a fresh instance bound to the given
 * continuation, and invoke runs that copy. invokeSuspend performs the lookup in a single step and
 * does not suspend.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import app.spans.TaskModel;
import app.tasks.TaskViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDetailsLoadCoroutine extends SuspendLambda implements Function2 {
    public final TaskDetailsActivity activity;
    public final TaskModel task;

    public TaskDetailsLoadCoroutine(TaskDetailsActivity taskDetailsActivity, TaskModel taskModel, Continuation continuation) {
        super(2, continuation);
        this.activity = taskDetailsActivity;
        this.task = taskModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaskDetailsActivity taskDetailsActivity = this.activity;
        TaskModel taskModel = this.task;
        return new TaskDetailsLoadCoroutine(taskDetailsActivity, taskModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskDetailsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        int defaultValue = TaskDetailsActivity.DEFAULT_VALUE;
        TaskViewModel taskViewModel = this.activity.getTaskViewModel();
        // A task with a null id fails here with an exception instead of being looked up.
        Intrinsics.checkNotNull(this.task.id);
        // The lookup's return value becomes the coroutine's result.
        return taskViewModel.findTaskById(Long.valueOf(this.task.id.longValue()));
    }
}
