package app.notes.ui;

import androidx.appcompat.app.i0_2;

import app.notes.ui2.TodoAdapter;
import app.spans.TaskModel;
import app.tasks.SaveTimestampCoroutine;
import app.tasks.TaskViewModel;

import e4.Function2;

import n4.CoroutineScope;
import n4.a0_2;

import s3.Unit;

import t.Intrinsics;

import app.context.Continuation;

import w3.CoroutineSingletons;

import app.coroutines.SuspendLambda;

/**
 * A coroutine body that passes a task's id, and the adapter's current list size, to the view model
 * by launching SaveTimestampCoroutine in the view model's scope.
 */
public final class SaveNoteDateCoroutine extends SuspendLambda implements Function2 {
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
        i0_2.r0($result);
        TaskModel task = this.taskModel;
        // With a null taskModel, nothing is launched and the body returns Unit.
        if (task != null) {
            int DEFAULT_INDEX = TodoFragment.DEFAULT_INDEX;
            TaskViewModel viewModel = todoFragment.getViewModel();
            Long id = task.id;
            Intrinsics.g(id);
            // Unboxing to long throws here if the task id is null.
            long tasklId = id;
            String date = task.stringDate;
            // The size is read when the body runs, not when the coroutine is created.
            int listSize = this.todoAdapter.tasks.size();
            viewModel.getClass();
            Intrinsics.j(date, "date");
            a0_2.B(a0_2.y(viewModel), null, new SaveTimestampCoroutine(viewModel, tasklId, listSize, null), 3);
        }

        return Unit.a;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        TodoFragment todoFragment = this.todoFragment;
        TodoAdapter todoAdapter = this.todoAdapter;
        // Each start gets a fresh instance carrying the same captured task, fragment and adapter.
        // The scope argument is not used.
        return new SaveNoteDateCoroutine(taskModel, todoFragment, todoAdapter, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((SaveNoteDateCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.a);
        return Unit.a;
    }
}
