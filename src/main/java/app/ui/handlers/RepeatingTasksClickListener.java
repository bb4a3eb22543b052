/*
 * Handles two clicks in RepeatingTasksActivity. Action 0 reloads tasks by type in a coroutine, and
 * any other value opens a time picker dialog.
 */
package app.ui.handlers;

import android.view.View;

import com.privenex.notesApp.ui.activity.RepeatingTasksActivity;
import app.dialogs.TimePickerDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.TaskViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handlers for RepeatingTasksActivity.
 */
public final class RepeatingTasksClickListener implements View.OnClickListener {
    public final int action;
    public final RepeatingTasksActivity activity;

    public RepeatingTasksClickListener(RepeatingTasksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        RepeatingTasksActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initialValue = RepeatingTasksActivity.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                TaskViewModel viewModel = activity.getViewModel();
                // The coroutine runs in the view model's viewModelScope, so it is cancelled when
                // that view model is cleared. The click returns at once without waiting for
                // loadTasksByType.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> viewModel.loadTasksByType(cont));
                return;
            }
            default: {
                int initialValue = RepeatingTasksActivity.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                TimePickerDialogFragment dialog = new TimePickerDialogFragment(activity.calendar, 2);
                // The dialog is stored on the activity as taskInfoDialog and given its
                // ActionHandler listener (action 2) before show is called. Its class name serves
                // as the fragment tag.
                activity.taskInfoDialog = dialog;
                dialog.listener = new ActionHandler(activity, 2);
                dialog.show(activity.getSupportFragmentManager(), TimePickerDialogFragment.class.getName());
            }
        }
    }
}
