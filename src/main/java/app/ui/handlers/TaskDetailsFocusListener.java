/*
 * Reacts to focus changes on the task details screen by type; any value other than 0 or 1 does
 * nothing. In both cases, gaining focus leaves the task list's edit mode unless its RecyclerView
 * is in a layout pass, and case 0 also reveals singleChipLayout. Losing focus hides the keyboard.
 * Case 0 then hides singleChipLayout again and passes the noteTitle text and spans, as
 * activity.description, to view model jobs. Case 1 copies the trimmed binding.text into the task
 * and updates it. Every focus loss in both cases sets activity.hasChanges.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.datepicker.DateSelector;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.lifecycle.ViewModelKt;
import androidx.transition.AutoTransition;
import app.databinding.NoteOptionsBaseBinding;
import app.notes.ui2.TodoAdapter;
import app.spans.NoteContent;
import app.spans.TaskModel;
import app.tasks.DeleteTaskJob;
import app.tasks.TaskViewModel;
import app.tasks.ToggleLoadingJob;
import app.tasks.ToggleStateJob;
import app.navigation.ActivityNavigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class TaskDetailsFocusListener implements View.OnFocusChangeListener {
    // Selects which focus handling this listener performs
    public final int type;
    /**
     * Held as Object and cast to TaskDetailsActivity in cases 0 and 1, so another type there
     * throws ClassCastException.
     */
    public final Object target;

    public TaskDetailsFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                TaskDetailsActivity activity = (TaskDetailsActivity) this.target;
                int initialValue = TaskDetailsActivity.initialValue;
                // checkNotNullParameter throws if target is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (hasFocus) {
                    NoteOptionsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View editOptions = binding.singleChipLayout;
                    Intrinsics.checkNotNullExpressionValue(editOptions, "layEditOptions");
                    // The fade-in is attached as the view becomes visible (0 is View.VISIBLE), and
                    // the delayed transition animates the resulting layout change in
                    // mixedChipLayout.
                    Animation fadeIn = AnimationUtils.loadAnimation(editOptions.getContext(), R.anim.fade_in_edit_title);
                    editOptions.setVisibility(0);
                    editOptions.setAnimation(fadeIn);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoTransition transition = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.mixedChipLayout, transition);
                    TodoAdapter todoAdapter = activity.todoAdapter;
                    if (todoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                        throw null;
                    }
                    // Edit mode is left only when it is on and the task list is not in a layout
                    // pass; otherwise the field gains focus with edit mode still on.
                    if (!todoAdapter.isEditMode) {
                        return;
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding.taskRecyclerView.isComputingLayout()) {
                        return;
                    }
                    activity.exitEditMode();
                    return;
                }
                // The keyboard is hidden through noteTitle only while some view in the activity
                // holds focus.
                if (activity.getCurrentFocus() != null) {
                    NoteOptionsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NoteEditText noteEditText = binding.noteTitle;
                    Intrinsics.checkNotNullExpressionValue(noteEditText, "editDescription");
                    ActivityNavigator.hideKeyboard(noteEditText);
                }
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editOptions = binding.singleChipLayout;
                Intrinsics.checkNotNullExpressionValue(editOptions, "layEditOptions");
                Animation fadeOut = AnimationUtils.loadAnimation(editOptions.getContext(), R.anim.fade_out_edit_title);
                // 8 is View.GONE; the layout transition that follows has a 300 ms start delay.
                editOptions.setVisibility(8);
                editOptions.setAnimation(fadeOut);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Transition transition = new AutoTransition();
                transition.setStartDelay(300L);
                TransitionManager.beginDelayedTransition(binding.mixedChipLayout, transition);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Non-blank text is saved as trimmed content plus the field's spans; for example,
                // "  buy milk " is stored as "buy milk".
                if (!StringsKt.isBlank(String.valueOf(binding.noteTitle.getText()))) {
                    NoteContent noteContent = activity.description;
                    // An existing description is updated in place and passed to ToggleLoadingJob.
                    if (noteContent != null) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Content is trimmed, and the spans come from getAllSpans on the same
                        // field at this moment.
                        noteContent.content = StringsKt.trim(String.valueOf(binding.noteTitle.getText())).toString();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // checkNotNullParameter rejects a null span list before it replaces
                        // spanList.
                        ArrayList allSpans = binding.noteTitle.getAllSpans();
                        Intrinsics.checkNotNullParameter(allSpans, "<set-?>");
                        noteContent.spanList = allSpans;
                        TaskViewModel viewModel = activity.getViewModel();
                        viewModel.getClass();
                        // Jobs run in the view model's scope, so they outlive this listener and
                        // are cancelled only when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ToggleLoadingJob(viewModel, noteContent).execute(cont));
                    } else {
                        TaskModel task = activity.task;
                        if (task != null) {
                            // A new NoteContent takes task.id and is stored on the activity before
                            // its job starts, so the next focus loss takes the update branch
                            // above. With no task, nothing is saved.
                            NoteContent newContent = new NoteContent(null, null, new ArrayList());
                            activity.description = newContent;
                            newContent.id = task.id;
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            newContent.content = StringsKt.trim(String.valueOf(binding.noteTitle.getText())).toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ArrayList allSpans = binding.noteTitle.getAllSpans();
                            Intrinsics.checkNotNullParameter(allSpans, "<set-?>");
                            newContent.spanList = allSpans;
                            TaskViewModel viewModel = activity.getViewModel();
                            viewModel.getClass();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeleteTaskJob(viewModel, newContent).execute(cont));
                        }
                    }
                } else {
                    // Blank text with an existing description hands it to ToggleStateJob; blank
                    // text with no description launches nothing.
                    NoteContent noteContent = activity.description;
                    if (noteContent != null) {
                        TaskViewModel viewModel = activity.getViewModel();
                        viewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ToggleStateJob(viewModel, noteContent).execute(cont));
                    }
                }
                // Set on every focus loss, whether or not anything was saved.
                activity.hasChanges = true;
                return;
            }
            case 1: {
                TaskDetailsActivity activity = (TaskDetailsActivity) this.target;
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same edit mode exit as in case 0, without touching singleChipLayout.
                if (hasFocus) {
                    TodoAdapter todoAdapter = activity.todoAdapter;
                    if (todoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                        throw null;
                    }
                    if (!todoAdapter.isEditMode) {
                        return;
                    }
                    NoteOptionsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding.taskRecyclerView.isComputingLayout()) {
                        return;
                    }
                    activity.exitEditMode();
                    return;
                }
                // The keyboard is hidden through noteTitle in this case as well.
                if (activity.getCurrentFocus() != null) {
                    NoteOptionsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NoteEditText noteEditText = binding.noteTitle;
                    Intrinsics.checkNotNullExpressionValue(noteEditText, "editDescription");
                    ActivityNavigator.hideKeyboard(noteEditText);
                }
                TaskModel task = activity.task;
                if (task != null) {
                    NoteOptionsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The task text becomes the trimmed binding.text and updateTask is called with
                    // it; with no task, only hasChanges is set.
                    task.setTask(StringsKt.trim(String.valueOf(binding.text.getText())).toString());
                    activity.getViewModel().updateTask(task);
                }
                activity.hasChanges = true;
                return;
            }
            // Types other than 0 and 1 ignore focus changes.
            default:
                return;
        }
    }
}
