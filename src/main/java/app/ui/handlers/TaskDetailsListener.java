/*
 * Task callbacks for the task details screen, where the constructor's mode splits the work between
 * two roles. Mode 0 handles only editTask: it logs an analytics event, and when the picked time
 * differs from the label it stores the task, animates the new time into the label, saves it and
 * marks the screen changed. Any other mode handles the change, done and subtask callbacks by
 * saving through the view model and refreshing the screen. The remaining callbacks do nothing in
 * either mode.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.ui2.TodoAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import app.databinding.NoteOptionsBaseBinding;
import app.navigation.ActivityNavigator;
import app.listeners.NoteChangeListener;
import app.spans.TaskModel;
import app.tasks.TaskViewModel;
import app.extensions.TextAnimations;

public final class TaskDetailsListener implements NoteChangeListener {
  /**
   * 0 selects the time-editing role; any other value selects the task-list role.
   */
  public final int mode;
  public final TaskDetailsActivity activity;

  public TaskDetailsListener(TaskDetailsActivity taskDetailsActivity, int i) {
    this.mode = i;
    this.activity = taskDetailsActivity;
  }

  @Override
  public final void onTaskSelected(TaskModel task, int position) {
  }

  @Override
  public final void onTaskPositionChanged(TaskModel task, int position) {
  }

  @Override
  public final void onTaskChanged(TaskModel task) {
    switch (this.mode) {
      case 0:
        return;
      default: {
        TaskDetailsActivity activity = this.activity;
        TaskViewModel viewModel = activity.getViewModel();
        viewModel.updateTask(task);
        activity.onTasksChanged();
        return;
      }
    }
  }

  @Override
  public final void editTask(TaskModel task, int position) {
    switch (this.mode) {
      case 0: {
        TaskDetailsActivity activity = this.activity;
        if (activity != null) {
          try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("action_todo_time_set", "");
            instance.logEvent("action_todo_time_set", bundle);
          } catch (Exception e) {
            // analytics failures are ignored
          }
        }
        NoteOptionsBaseBinding binding = activity.binding;
        String time = null;
        // Comparing the label text with the task's time string skips redundant work, so picking
        // the time already shown only refreshes the time view and buttons.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(binding.infoLabel.getText(), task.stringTime)) {
          activity.task = task;
          AppCompatTextView buttonTime = activity.binding.infoLabel;
          TaskModel currentTask = activity.task;
          if (currentTask != null) {
            time = currentTask.stringTime;
          }
          // stringTime must not be null here, or checkNotNull throws before the label changes.
          kotlin.jvm.internal.Intrinsics.checkNotNull(time);
          TextAnimations.updateText(buttonTime, time, 200L);
          activity.getViewModel().updateTask(task);
          activity.hasChanges = true;
        }
        // These refreshes run whether or not the time changed.
        activity.updateTimeView();
        activity.updateButtons();
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void setTaskDone(TaskModel task, boolean isChecked) {
    switch (this.mode) {
      case 0:
        return;
      default:
        // A done toggle only updates the view model; the screen is not refreshed here.
        activity.getViewModel().updateTask(task);
        return;
    }
  }

  @Override
  public final void onSubTasksUpdated(TaskModel task) {
    switch (this.mode) {
      case 0:
        return;
      default: {
        TaskDetailsActivity activity = this.activity;
        activity.onTasksChanged();
        ChangeBounds bounds = new ChangeBounds();
        // The delayed transition is started before the visibility and list changes, so
        // ChangeBounds animates the layout shift they cause.
        TransitionManager.beginDelayedTransition(activity.binding.mixedChipLayout, bounds);
        RecyclerView recSubTasks = activity.binding.taskRecyclerView;
        ActivityNavigator.updateVisibility(recSubTasks);
        TodoAdapter todoAdapter = activity.todoAdapter;
        // When forcedItemCount is 4, a programmatic click on the save button replaces the three
        // refresh calls.
        if (todoAdapter.forcedItemCount == 4) {
          activity.binding.buttonSave.performClick();
        } else {
          activity.refreshSubTasks();
          activity.refreshProgress();
          activity.refreshHeader();
        }
        return;
      }
    }
  }

  @Override
  public final void onTasksReordered() {
  }
}
