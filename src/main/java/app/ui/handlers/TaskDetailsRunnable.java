/*
 * Runs one of three UI steps on the task details screen, chosen by mode. Mode 0 swaps the action
 * label to the mark-as-pending text through TextAnimations. Mode 1 reads the task from the
 * launching Intent, fills the text, date, info and action views, checks for an alarm with a
 * blocking coroutine, starts two view-model loads and copies the list positions from the extras.
 * Any other mode fades the action label out and schedules activity.fadeRunnable. All modes write
 * straight into fields and views of the TaskDetailsActivity.
 */
package app.ui.handlers;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelKt;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import app.badges.DateFormats;
import app.badges.EndActionRunnable;
import app.spans.TaskModel;
import app.extensions.TextAnimations;
import app.tasks.TaskDescriptionLoader;
import app.tasks.TaskViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskDetailsRunnable implements Runnable {
    public final TaskDetailsActivity activity;
    public final int mode;

    public TaskDetailsRunnable(TaskDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        // Every case works on the activity's binding, so the runnable has to execute on the main
        // thread while the views still exist.
        switch (mode) {
            case 0:
                AppCompatTextView textComplete = activity.binding.textTask;
                String string = activity.getString(R.string.mark_as_pending);
                TextAnimations.updateText(textComplete, string);
                break;
            case 1:
                // getMeasuredWidth returns 0 until leftOption has been measured, so mode 1 gets a
                // usable width only after a layout pass.
                activity.targetWidth = activity.binding.leftOption.getMeasuredWidth();
                TaskModel model = null;
                // API 33 and above use the type-checked IntentCompat getter, while older releases
                // fall back to the untyped getParcelableExtra with a cast. Apart from that, both
                // branches do the same work.
                if (Build.VERSION.SDK_INT >= 33) {
                    model = IntentCompat.getParcelableExtra(activity.getIntent(), "EXTRA_TASK_MODEL", TaskModel.class);
                    if (model != null) {
                        activity.task = model;
                        activity.binding.text.setText(model.task);
                        activity.binding.dateLabel.setText(DateFormats.weekdayDayMonthComma.format(model.createdDate));
                        activity.binding.infoLabel.setText(model.stringTime);
                        boolean hasAlarm = false;
                        // A checked value of 1 means completed, and any other value, including 0,
                        // is treated as pending.
                        if (model.checked == 1) {
                            activity.setCompleted(true);
                            activity.binding.textTask.setText(activity.getString(R.string.mark_as_pending));
                            activity.binding.textTask.setTextColor(Color.WHITE);
                        } else {
                            activity.setCompleted(false);
                            activity.binding.textTask.setText(activity.getString(R.string.mark_as_complete));
                            // Pending text is black in light mode and white in night mode, while
                            // completed text is always white.
                            if ((activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                                activity.binding.textTask.setTextColor(Color.BLACK);
                            } else {
                                activity.binding.textTask.setTextColor(Color.WHITE);
                            }
                        }
                        // createdDate is set before refreshDisplay is called, so the new value is
                        // already in place when the refresh runs.
                        activity.createdDate = model.createdDate;
                        activity.refreshDisplay();
                        long taskId = model.id;
                        // runBlocking stops the calling thread until LoadTaskCoroutine returns.
                        // Any non-null result counts as an existing alarm, and null counts as
                        // none.
                        if (BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadTaskCoroutine(activity, taskId, null)) != null) {
                            hasAlarm = true;
                        }
                        // The same hasAlarm value sets both the stored flag and the alarm view's
                        // visibility, so the two stay in step.
                        activity.setHasAlarm(hasAlarm);
                        activity.setAlarmVisible(hasAlarm);
                    }
                } else {
                    model = (TaskModel) activity.getIntent().getParcelableExtra("EXTRA_TASK_MODEL");
                    if (model != null) {
                        activity.task = model;
                        activity.binding.text.setText(model.task);
                        activity.binding.dateLabel.setText(DateFormats.weekdayDayMonthComma.format(model.createdDate));
                        activity.binding.infoLabel.setText(model.stringTime);
                        boolean hasAlarm = false;
                        if (model.checked == 1) {
                            activity.setCompleted(true);
                            activity.binding.textTask.setText(activity.getString(R.string.mark_as_pending));
                            activity.binding.textTask.setTextColor(Color.WHITE);
                        } else {
                            activity.setCompleted(false);
                            activity.binding.textTask.setText(activity.getString(R.string.mark_as_complete));
                            if ((activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                                activity.binding.textTask.setTextColor(Color.BLACK);
                            } else {
                                activity.binding.textTask.setTextColor(Color.WHITE);
                            }
                        }
                        activity.createdDate = model.createdDate;
                        activity.refreshDisplay();
                        long taskId = model.id;
                        if (BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadTaskCoroutine(activity, taskId, null)) != null) {
                            hasAlarm = true;
                        }
                        activity.setHasAlarm(hasAlarm);
                        activity.setAlarmVisible(hasAlarm);
                    }
                }
                // This reads activity.task rather than the local model, so a task that was set
                // earlier still triggers the loads when the Intent carries none.
                TaskModel taskModel = activity.task;
                if (taskModel != null) {
                    TaskViewModel viewModel = activity.getViewModel();
                    long taskId = taskModel.id;
                    // Both launches use the view model scope but run independently, with no order
                    // between loadTasksForNote and TaskDescriptionLoader. Both are cancelled if
                    // that scope is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> viewModel.loadTasksForNote(taskId, cont));
                    TaskViewModel viewModel1 = activity.getViewModel();
                    long taskId1 = taskModel.id;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new TaskDescriptionLoader(viewModel1, taskId1).run(cont));
                }
                // -1 marks a position extra that is missing from the Intent.
                activity.taskPosition = activity.getIntent().getIntExtra("EXTRA_TASK_POS", -1);
                activity.timePosition = activity.getIntent().getIntExtra("EXTRA_TIME_POS", -1);
                break;
            default:
                AppCompatTextView textComplete1 = activity.binding.textTask;
                String string1 = activity.getString(R.string.completed);
                // The label fades out while growing to 110% over 150 ms. EndActionRunnable runs
                // when the animation ends and receives the view and the completed text.
                textComplete1.animate()
                        .alpha(0f)
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(150)
                        .setStartDelay(0L)
                        .withEndAction(new EndActionRunnable(textComplete1, string1, 2));
                // fadeRunnable is posted 2000 ms from now, independent of the 150 ms animation, so
                // it fires well after the end action.
                activity.binding.textTask.postDelayed(activity.fadeRunnable, 2000);
                break;
        }

        } catch (InterruptedException e) {
            // An interrupted blocking wait from mode 1 is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
