/*
 * Receives activity results for TimelineFragment; the kind fixed at construction decides what
 * happens. Kind 0 reads a task id and two positions from a successful result and schedules a
 * TaskRunnable on the fragment's root view. Any other kind closes the fragment's premium dialog.
 * Both kinds ignore results whose code is not -1 (RESULT_OK).
 */
package app.notes.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;

import app.dialogs.PremiumDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final TimelineFragment owner;

    public ResultConsumer(TimelineFragment timelineFragment, int kind) {
        this.kind = kind;
        this.owner = timelineFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                boolean pending = TimelineFragment.initialAnimPending;
                TimelineFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult == null || activityResult.getResultCode() != -1) {
                    return;
                }
                Intent data = activityResult.getData();
                if (data == null) {
                    return;
                }
                // Each missing extra falls back to -1, so a result without positions still
                // schedules the runnable, with -1 in those places.
                long taskId = data.getLongExtra("EXTRA_TASK_ID", -1L);
                int taskPos = data.getIntExtra("EXTRA_TASK_POS", -1);
                int timePos = data.getIntExtra("EXTRA_TIME_POS", -1);
                ViewDataBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Posts the runnable (kind 1) to the root view's queue to run 350 ms later, not
                // inside the result callback. The binding must be set at this point, or the
                // uninitialized exception is thrown.
                binding.getRoot().postDelayed(new TaskRunnable(taskId, taskPos, this$0, timePos, 1), 350L);
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                boolean pending = TimelineFragment.initialAnimPending;
                TimelineFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult == null || activityResult.getResultCode() != -1) {
                    return;
                }
                PremiumDialogFragment dialogFragment = this$0.premiumDialog;
                // A dialog that was never created or is not showing is left alone, so dismiss is
                // called only on a visible dialog.
                if (dialogFragment == null || !dialogFragment.isVisible()) {
                    return;
                }
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
