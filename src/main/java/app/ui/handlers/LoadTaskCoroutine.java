package app.ui.handlers;

import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import app.tasks.TaskViewModel;

/**
 * Coroutine body that asks the activity's view model for the task with taskId. Each create builds
 * a new instance that carries the same activity and id.
 */
public final class LoadTaskCoroutine extends x3.h_2 implements e4.p_2 {
  public final TaskDetailsActivity activity;

  public final long taskId;

  public LoadTaskCoroutine(TaskDetailsActivity taskDetailsActivity, long taskId, v3.d_2 completion) {
    this.activity = taskDetailsActivity;
    this.taskId = taskId;
    super(2, completion);
  }

  @Override
  public final v3.d_2 create(Object obj, v3.d_2 completion) {
    return new LoadTaskCoroutine(activity, taskId, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LoadTaskCoroutine) create(obj, (v3.d_2) obj2)).invokeSuspend(s3.j_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    TaskViewModel taskViewModel = activity.getViewModel();
    return taskViewModel.getTask(taskId);
  }
}
