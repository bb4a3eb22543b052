/*
 * Suspend lambda of two arguments that loads one task through the activity's view model. invoke
 * builds a fresh instance through create and runs invokeSuspend at once. invokeSuspend has no
 * suspension point and returns whatever getTask yields for the captured id.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import app.tasks.TaskViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TaskDetailsActivity activity;

  public final long taskId;

  public LoadTaskCoroutine(TaskDetailsActivity taskDetailsActivity, long taskId, Continuation completion) {
    super(2, completion);
    this.activity = taskDetailsActivity;
    this.taskId = taskId;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    // Each start gets its own instance carrying the same activity and task id.
    return new LoadTaskCoroutine(activity, taskId, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LoadTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The argument passed to invokeSuspend is ignored.
    TaskViewModel taskViewModel = activity.getViewModel();
    return taskViewModel.getTask(taskId);
  }
}
