package app.notes.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;

import app.dialogs.PremiumDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two launcher results in one class: action 0 applies a returned task, and any other dismisses the
 * open premium dialog.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

   public final int action;
   public final TodoFragment fragment;


   public ActivityResultHandler(TodoFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(ActivityResult p0) {
       int value = this.action;
      TodoFragment todoFragment = this.fragment;
      ActivityResult result;
      switch(value) {
      case 0:
         result = (ActivityResult)p0;
         value = TodoFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(todoFragment, "this$0");
         // -1 is Activity.RESULT_OK, so a cancelled result, or an OK result with no Intent, leaves
         // the list alone.
         if (result != null && result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
               // Missing extras fall back to -1, and DeleteTaskRunnable does nothing for an id or
               // position of -1.
               long taskId = data.getLongExtra("EXTRA_TASK_ID", -1L);
               int taskPos = data.getIntExtra("EXTRA_TASK_POS", -1);
               ViewDataBinding binding = todoFragment.binding;
               // The binding must already be set; reading it earlier throws
               // UninitializedPropertyAccessException instead of posting.
               if (binding == null) {
                  String propertyName = "binding";
                  Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                  throw null;
               }

               DeleteTaskRunnable r = new DeleteTaskRunnable(taskId, taskPos, todoFragment);
               // The update is posted to the view's queue with a 350 ms delay rather than run
               // inside this callback.
               binding.getRoot().postDelayed(r, 350L);
            }
         }
         break;
      default:
         result = (ActivityResult)p0;
         value = TodoFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(todoFragment, "this$0");
         if (result != null && result.getResultCode() == -1) {
            PremiumDialogFragment dialog = todoFragment.getPremiumDialog();
            // The dialog is dismissed only when it exists and is visible, so a result that arrives
            // after it has closed is ignored.
            if (dialog != null && dialog.isVisible()) {
               dialog.dismiss();
            }
         }
      }

   }
}
