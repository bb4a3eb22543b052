package app.ui.handlers;

import android.graphics.Color;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import app.badges.DateFormats;
import app.badges.EndActionRunnable;
import app.spans.TaskModel;
import app.tasks.LoadTasksForNote;
import app.tasks.TaskDescriptionLoader;
import app.tasks.TaskViewModel;

/**
 * One Runnable for three jobs on TaskDetailsActivity, chosen by mode. Mode 0 relabels the complete
 * button, mode 1 loads the task passed in the intent, and any other value animates the "completed"
 * label.
 */
public final class TaskDetailsRunnable implements Runnable {
    public final TaskDetailsActivity activity;
    public final int mode;

    public TaskDetailsRunnable(TaskDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AppCompatTextView textComplete = activity.binding.textComplete;
                String string = activity.getString(R.string.mark_as_pending);
                androidx.appcompat.app.i0_2.b(textComplete, string);
                break;
            case 1:
                // getMeasuredWidth returns 0 until the view has been measured, so this value is
                // only useful when the runnable runs after layout.
                activity.measuredWidth = activity.binding.colorCard.getMeasuredWidth();
                TaskModel model = null;
                // Both branches fill the screen the same way and differ only in how
                // EXTRA_TASK_MODEL is read: from API 33 on versus getParcelableExtra on older
                // versions. Keep the two branches in step.
                if (Build.VERSION.SDK_INT >= 33) {
                    model = (TaskModel) androidx.appcompat.app.i0_2.P(activity.getIntent(), "EXTRA_TASK_MODEL", TaskModel.class);
                    if (model != null) {
                        activity.taskModel = model;
                        activity.binding.noteEdit.setText(model.task);
                        activity.binding.titleText.setText(DateFormats.weekdayDayMonthComma.format(model.createdDate));
                        activity.binding.dateText.setText(model.stringTime);
                        boolean hasAlarm = false;
                        // Only checked == 1 counts as complete; any other value is treated as
                        // pending. Complete text is always white, while pending text is black only
                        // when the check below returns true.
                        if (model.checked == 1) {
                            activity.setCompleted(true);
                            activity.binding.textComplete.setText(activity.getString(R.string.mark_as_pending));
                            activity.binding.textComplete.setTextColor(Color.WHITE);
                        } else {
                            activity.setCompleted(false);
                            activity.binding.textComplete.setText(activity.getString(R.string.mark_as_complete));
                            if (androidx.datastore.preferences.protobuf.g_2.e()) {
                                activity.binding.textComplete.setTextColor(Color.BLACK);
                            } else {
                                activity.binding.textComplete.setTextColor(Color.WHITE);
                            }
                        }
                        activity.createdDate = model.createdDate;
                        activity.refreshDisplay();
                        long taskId = model.id;
                        // hasAlarm is set purely from whether this call returns non-null.
                        if (n4.a0_2.K(new LoadTaskCoroutine(activity, taskId, null)) != null) {
                            hasAlarm = true;
                        }
                        activity.hasAlarm = hasAlarm;
                        activity.setAlarmVisible(hasAlarm);
                    }
                } else {
                    model = (TaskModel) activity.getIntent().getParcelableExtra("EXTRA_TASK_MODEL");
                    if (model != null) {
                        activity.taskModel = model;
                        activity.binding.noteEdit.setText(model.task);
                        activity.binding.titleText.setText(DateFormats.weekdayDayMonthComma.format(model.createdDate));
                        activity.binding.dateText.setText(model.stringTime);
                        boolean hasAlarm = false;
                        if (model.checked == 1) {
                            activity.setCompleted(true);
                            activity.binding.textComplete.setText(activity.getString(R.string.mark_as_pending));
                            activity.binding.textComplete.setTextColor(Color.WHITE);
                        } else {
                            activity.setCompleted(false);
                            activity.binding.textComplete.setText(activity.getString(R.string.mark_as_complete));
                            if (androidx.datastore.preferences.protobuf.g_2.e()) {
                                activity.binding.textComplete.setTextColor(Color.BLACK);
                            } else {
                                activity.binding.textComplete.setTextColor(Color.WHITE);
                            }
                        }
                        activity.createdDate = model.createdDate;
                        activity.refreshDisplay();
                        long taskId = model.id;
                        if (n4.a0_2.K(new LoadTaskCoroutine(activity, taskId, null)) != null) {
                            hasAlarm = true;
                        }
                        activity.hasAlarm = hasAlarm;
                        activity.setAlarmVisible(hasAlarm);
                    }
                }
                // This reads the field rather than the local model, so a task model set earlier
                // still triggers both loads when the intent carries none.
                TaskModel taskModel = activity.taskModel;
                if (taskModel != null) {
                    TaskViewModel viewModel = activity.getViewModel();
                    long taskId = taskModel.id;
                    n4.a0_2.B(n4.a0_2.y(viewModel), null, new LoadTasksForNote(viewModel, taskId, null), 3);
                    TaskViewModel viewModel1 = activity.getViewModel();
                    long taskId1 = taskModel.id;
                    n4.a0_2.B(n4.a0_2.y(viewModel1), null, new TaskDescriptionLoader(viewModel1, taskId1, null), 3);
                }
                // Both positions default to -1 when the extras are absent. They are read even if
                // no task model was found.
                activity.taskPosition = activity.getIntent().getIntExtra("EXTRA_TASK_POS", -1);
                activity.timePosition = activity.getIntent().getIntExtra("EXTRA_TIME_POS", -1);
                break;
            default:
                AppCompatTextView textComplete1 = activity.binding.textComplete;
                String string1 = activity.getString(R.string.completed);
                // The label fades out and grows over 150 ms, then the end action takes over with
                // the completed text. fadeRunnable is posted separately, 2000 ms later.
                textComplete1.animate()
                        .alpha(0f)
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(150)
                        .setStartDelay(0L)
                        .withEndAction(new EndActionRunnable(textComplete1, string1, 2));
                activity.binding.textComplete.postDelayed(activity.fadeRunnable, 2000);
                break;
        }

    }
}
