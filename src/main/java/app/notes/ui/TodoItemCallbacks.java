/*
 * Implements the premium-dialog and note-change callbacks for a to-do fragment, with mode choosing
 * between two behaviors. Mode 0 is the narrow variant handed to the time picker as its action: its
 * editTask writes an edited task back to its row, saves it and sorts the list by creation date.
 * Apart from opening the premium screen, every other callback returns early in mode 0. Any other
 * mode handles the row actions: archive, delete, details, done, badge and time dialogs. Several of
 * these steps block the calling thread with runBlocking on stored-value, premium or retry-limit
 * jobs.
 */
package app.notes.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.privenex.notesApp.ui.activity.PremiumScreenV3;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import com.privenex.notesApp.ui.fragment.HomeFragment;

import java.util.List;

import app.dialogs.BadgePickerDialog;
import app.dialogs.PremiumCallback;
import app.dialogs.TimePickerDialog;
import app.notes.ui2.AppHelper;
import app.notes.ui2.TodoAdapter;
import app.settings.RetryLimitJobKt;
import app.spans.TaskModel;
import app.tasks.TaskViewModel;
import app.ui.handlers.ActionHandler;
import com.google.android.play.core.review.ReviewInfo;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.handlers.HomeListener;
import app.listeners.NoteChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class TodoItemCallbacks implements PremiumCallback, NoteChangeListener {
    /**
     * 0 selects the narrow variant; every other value selects full row handling.
     */
    public final int mode;
    public final TodoFragment owner;

    public TodoItemCallbacks(final TodoFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void archiveTask(TaskModel taskModel) {
        switch (this.mode) {
            case 0:
                return;
            default:
                TodoFragment todoFragment = this.owner;
                TodoAdapter todoAdapter = todoFragment.todoAdapter;
                if (todoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }
                try {
                // runBlocking waits on the calling thread for the stored-value check. Only a false
                // result launches the save coroutine on the IO dispatcher, and that coroutine is
                // not awaited.
                if (!(Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> StoredValueLoaderKt.loadStoredValue(todoFragment, cont))) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNoteDateCoroutine(taskModel, todoFragment, todoAdapter, null));
                }
                } catch (InterruptedException e) { throw new RuntimeException(e); }
                // homeFragmentRef may be null; tab visibility is then left alone, but the hint
                // animation and date marker below still update.
                HomeListener homeListener = todoFragment.homeFragmentRef;
                if (homeListener != null) {
                    boolean isEditMode = todoAdapter.isEditMode;
                    // The count comes from reindexTasks, which is called again below for the hint
                    // animation.
                    int size = todoAdapter.reindexTasks().size();
                    ((HomeFragment) homeListener).updateTabVisibility(size, isEditMode);
                }
                todoFragment.toggleHintAnimation(todoAdapter.reindexTasks().size());
                todoFragment.markDateUpdated(null, false);
                return;
        }
    }

    @Override
    public void deleteTask(TaskModel taskModel) {
        switch (this.mode) {
            case 0:
                return;
            default:
                TodoFragment todoFragment = this.owner;
                TodoAdapter todoAdapter = todoFragment.todoAdapter;
                if (todoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }
                TaskViewModel viewModel = todoFragment.getViewModel();
                Long id = taskModel.id;
                Intrinsics.checkNotNull(id);
                // The task id must be set; a null id throws before the view model or the UI
                // changes.
                viewModel.archiveTask(id);
                HomeListener homeListener = todoFragment.homeFragmentRef;
                if (homeListener != null) {
                    boolean isEditMode = todoAdapter.isEditMode;
                    int size = todoAdapter.reindexTasks().size();
                    ((HomeFragment) homeListener).updateTabVisibility(size, isEditMode);
                }
                todoFragment.toggleHintAnimation(todoAdapter.reindexTasks().size());
                todoFragment.markDateUpdated(null, false);
                return;
        }
    }

    @Override
    public void editTask(TaskModel taskModel, int position) {
        int mode = this.mode;
        TodoFragment todoFragment = this.owner;

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(taskModel, "task");
                TodoAdapter todoAdapter = todoFragment.todoAdapter;
                if (todoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }
                // The row is replaced in place by position, so position must index into tasks;
                // otherwise set throws.
                todoAdapter.tasks.set(position, taskModel);
                todoAdapter.notifyItemChanged(position);
                // The view model receives the edited task after the adapter already holds it.
                todoFragment.getViewModel().updateTask(taskModel);
                // Clears the stored dialog reference. badgeDialog is the same field that
                // showBadgeDialog fills.
                todoFragment.setBadgeDialog(null);
                // The adapter is read and checked again after the dialog reference is cleared.
                TodoAdapter adapterUpdate = todoFragment.todoAdapter;
                if (adapterUpdate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }
                List tasks = adapterUpdate.tasks;
                // Sorts ascending by createdDate, e.g. rows created at 300, 100, 200 become 100,
                // 200, 300; lists of zero or one row are left as they are.
                if (tasks.size() > 1) {
                    CollectionsKt.sortWith(tasks, (a, b) -> Long.compare(((TaskModel) a).createdDate, ((TaskModel) b).createdDate));
                }
                // A full refresh, since sorting may have moved any row.
                adapterUpdate.notifyDataSetChanged();
                todoFragment.markDateUpdated(null, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(taskModel, "task");
                TimePickerDialog timePickerDialog = new TimePickerDialog(taskModel, position);
                // The dialog is kept in the fragment before show(), so the tag check below always
                // finds it set and uses TimePickerDialog's class name.
                todoFragment.setTimePickerDialog(timePickerDialog);
                // The picker is given a mode-0 instance of this class as its action, whose
                // editTask replaces, saves and sorts the row.
                TodoItemCallbacks todoItemCallbacks = new TodoItemCallbacks(todoFragment, 0);
                Intrinsics.checkNotNullParameter(todoItemCallbacks, "action");
                timePickerDialog.amPmSelector = todoItemCallbacks;
                DialogFragment dialog = todoFragment.getTimePickerDialog();
                if (dialog != null) {
                    dialog.show(todoFragment.getChildFragmentManager(), todoFragment.getTimePickerDialog() != null ? TimePickerDialog.class.getName() : null);
                }
                try {
                // Blocks until the premium sync job finishes, after the dialog has been asked to
                // show.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PremiumSyncJobKt.syncPremiumState(todoFragment, cont));
                } catch (InterruptedException e) { throw new RuntimeException(e); }
                return;
            }
        }
    }

    @Override
    public void onEmpty() {}

    /** A row was edited, added or removed: the counts and the placeholder follow the list. */
    @Override
    public void onTaskChanged(TaskModel taskModel) {
        // Mode 0 ignores change events.
        if (this.mode != 0) {
            this.owner.updateTaskState();
        }
    }

    @Override
    public void openPremiumScreen() {
        int mode = this.mode;
        TodoFragment todoFragment = this.owner;
        switch (mode) {
            case 0:
                // Both modes run the same steps: start the premium screen through the gallery
                // launcher, then apply the fade transition.
                Intent premiumIntent = new Intent(todoFragment.requireContext(), PremiumScreenV3.class);
                todoFragment.getGalleryLauncher().launch(premiumIntent);
                todoFragment.overrideFadeTransition();
                return;
            default:
                Intent premiumIntentV2 = new Intent(todoFragment.requireContext(), PremiumScreenV3.class);
                todoFragment.getGalleryLauncher().launch(premiumIntentV2);
                todoFragment.overrideFadeTransition();
        }
    }

    @Override
    public void openTaskDetails(TaskModel taskModel, int position) {
        switch (this.mode) {
            case 0:
                return;
            default:
                TodoFragment todoFragment = this.owner;
                // The task model and its position travel as extras under EXTRA_TASK_MODEL and
                // EXTRA_TASK_POS, and the activity is started through the calendar launcher.
                Intent todoIntent = new Intent(todoFragment.requireContext(), TaskDetailsActivity.class);
                todoIntent.putExtra("EXTRA_TASK_MODEL", taskModel);
                todoIntent.putExtra("EXTRA_TASK_POS", position);
                todoFragment.getCalendarLauncher().launch(todoIntent);
                todoFragment.overrideFadeTransition();
                try {
                // The premium-state load blocks the calling thread after the activity launch has
                // been requested.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PremiumLoadJobKt.loadPremiumState(todoFragment, cont));
                } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Override
    public void setTaskDone(TaskModel taskModel, boolean isTaskDone) {
        switch (this.mode) {
            case 0:
                return;
            default:
                int defaultState = TodoFragment.DEFAULT_INDEX;
                TodoFragment todoFragment = this.owner;
                todoFragment.getViewModel().updateTask(taskModel);
                // isTaskDone is passed only to markDateUpdated; the view model receives the task
                // object as given.
                todoFragment.markDateUpdated(null, isTaskDone);
                Context requireContext = todoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                try {
                // Blocks on the retry-limit job with the fragment's context before the review
                // check runs.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RetryLimitJobKt.retryLimitJob(requireContext, cont));
                } catch (InterruptedException e) { throw new RuntimeException(e); }
                TodoAdapter adapter = todoFragment.todoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }
                // In edit mode the review check is skipped entirely.
                if (!adapter.isEditMode) {
                    Context requireContext2 = todoFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // Ask for an in-app review once the counter reaches 2
                    if (AppHelper.getTodoActionCount(requireContext2) == 2) {
                        FragmentActivity requireActivity = todoFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        try {
                            // Review info is requested first; only a successful result launches
                            // the review flow, and failures are ignored.
                            ReviewManager create = ReviewManagerFactory.create(requireActivity);
                            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                            Task requestReviewFlow = create.requestReviewFlow();
                            Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "requestReviewFlow(...)");
                            requestReviewFlow.addOnCompleteListener(task -> { if (task.isSuccessful()) create.launchReviewFlow(requireActivity, (ReviewInfo) task.getResult()); })
                                    .addOnFailureListener(e -> { });
                        } catch (Throwable th) {
                            // Errors from creating the review manager or sending the request are
                            // caught and wrapped without being rethrown, so the task update above
                            // stands.
                            kotlin.ResultKt.createFailure(th);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void showBadgeDialog(TaskModel taskModel, int position) {
        switch (this.mode) {
            case 0:
                return;
            default:
                String str = null;
                BadgePickerDialog badgePickerDialog = new BadgePickerDialog(position, null);
                TodoFragment todoFragment = this.owner;
                // The badge dialog is stored in badgeDialog before show(), and dateHeaderListener
                // must be non-null to serve as its selection listener.
                todoFragment.setBadgeDialog(badgePickerDialog);
                // The badge choice goes to an ActionHandler bound to this fragment with code 5.
                ActionHandler actionHandler = new ActionHandler(todoFragment, 5);
                Intrinsics.checkNotNullParameter(actionHandler, "badgeAction");
                badgePickerDialog.selectionListener = actionHandler;
                DialogFragment dialog = todoFragment.getBadgeDialog();
                if (dialog != null) {
                    // The tag is BadgePickerDialog's class name when getBadgeDialog returns
                    // non-null, otherwise null.
                    dialog.show(todoFragment.getChildFragmentManager(), todoFragment.getBadgeDialog() != null ? BadgePickerDialog.class.getName() : str);
                }
        }
    }
}
