/*
 * Result callback for a CalendarFragment with the same split on the action number. For action 0,
 * an OK result with data first refreshes the tasks view with both flags false. It then reads the
 * task id, task position and time position extras, each defaulting to -1, and posts a TaskRunnable
 * built from them after 350 ms. For any other action, an OK result closes the fragment's
 * taskDialog if it is showing.
 */
package app.notes.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;

import app.dialogs.PremiumDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler2 implements ActivityResultCallback<ActivityResult> {

   public final int action;
   public final CalendarFragment fragment;


   public ActivityResultHandler2(CalendarFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(ActivityResult p0) {
       int value = this.action;
      CalendarFragment calendarFragment = this.fragment;
      ActivityResult result;
      switch(value) {
      case 0:
         result = (ActivityResult)p0;
         value = CalendarFragment.TYPE_TASKS;
         Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
         if (result != null && result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
               // The refresh happens at once, before the extras are read, while the per-task work
               // waits for the posted runnable.
               calendarFragment.refreshTasksView(false, false);
               long taskId = data.getLongExtra("EXTRA_TASK_ID", -1L);
               int taskPos = data.getIntExtra("EXTRA_TASK_POS", -1);
               int timePos = data.getIntExtra("EXTRA_TIME_POS", -1);
               ViewDataBinding binding = calendarFragment.binding;
               // Throws UninitializedPropertyAccessException if the fragment's binding has not
               // been set yet.
               if (binding == null) {
                  String propertyName = "binding";
                  Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                  throw null;
               }

               TaskRunnable r = new TaskRunnable(taskId, taskPos, calendarFragment, timePos, 0);
               binding.getRoot().postDelayed(r, 350L);
            }
         }
         break;
      default:
         result = (ActivityResult)p0;
         value = CalendarFragment.TYPE_TASKS;
         Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
         // The dialog comes from the taskDialog field rather than a getter; nothing happens when
         // it is null or not visible.
         if (result != null && result.getResultCode() == -1) {
            PremiumDialogFragment dialog = calendarFragment.taskDialog;
            if (dialog != null && dialog.isVisible()) {
               dialog.dismiss();
            }
         }
      }

   }
}
