/*
 * Coroutine body that, for a given task, asks the fragment's TaskViewModel to save a timestamp,
 * passing the task's id and the current number of adapter tasks. It never suspends: it launches
 * SaveTimestampCoroutine in the ViewModel's scope and returns Unit at once. The save therefore
 * goes on after this body ends and is cancelled with the ViewModel. invoke and create follow the
 * two-argument suspend lambda pattern, each building a fresh instance from the captured task,
 * fragment and adapter.
 */
package app.notes.ui;

import androidx.lifecycle.ViewModelKt;

import app.notes.ui2.TodoAdapter;
import app.spans.TaskModel;
import app.tasks.SaveTimestampCoroutine;
import app.tasks.TaskViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveNoteDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskModel taskModel;
    public final TodoFragment todoFragment;
    public final TodoAdapter todoAdapter;

    public SaveNoteDateCoroutine(TaskModel taskModel, TodoFragment todoFragment, TodoAdapter todoAdapter, Continuation $completion) {
        super(2, $completion);
        this.taskModel = taskModel;
        this.todoFragment = todoFragment;
        this.todoAdapter = todoAdapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; otherwise the body runs once, start to end.
        ResultKt.throwOnFailure($result);
        TaskModel task = this.taskModel;
        // A null task makes this a no-op that still completes with Unit.
        if (task != null) {
            int DEFAULT_INDEX = TodoFragment.DEFAULT_INDEX;
            TaskViewModel viewModel = todoFragment.getViewModel();
            Long id = task.id;
            // The task must already have an id; a null id throws NullPointerException here before
            // anything is launched.
            Intrinsics.checkNotNull(id);
            long tasklId = id;
            String date = task.stringDate;
            // The size is read when this body runs. For example, 7 rows give 7 even if the list
            // changes before the save runs.
            int listSize = this.todoAdapter.tasks.size();
            viewModel.getClass();
            // stringDate must be non-null, or this throws before the launch.
            Intrinsics.checkNotNullParameter(date, "date");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTimestampCoroutine(viewModel, tasklId, listSize, null));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        TodoFragment todoFragment = this.todoFragment;
        TodoAdapter todoAdapter = this.todoAdapter;
        // Copies the three captured values and attaches the new completion.
        return new SaveNoteDateCoroutine(taskModel, todoFragment, todoAdapter, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((SaveNoteDateCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
