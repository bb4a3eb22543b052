package app.notes.ui;

import java.util.ArrayList;

import app.databinding.TwoListBaseBinding;
import app.notes.ui2.TodoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTaskRunnable implements Runnable {

   public final long taskId;
   public final int position;
   public final TodoFragment fragment;


   public DeleteTaskRunnable(long taskId, int position, TodoFragment fragment) {
       this.taskId = taskId;
       this.position = position;
       this.fragment = fragment;
   }

   @Override
   public final void run() {
       int index = TodoFragment.DEFAULT_INDEX;
      TodoFragment todoFragment = this.fragment;
      Intrinsics.checkNotNullParameter(todoFragment, "this$0");
      // 99 marks a deleted task.
      long deletedId = 99L;
      long taskId = this.taskId;
      int position = this.position;
      // For example, id 42 at position 3 recolours row 3, id 99 at position 3 removes row 3, and
      // id -1 or position -1 matches neither branch.
      if (taskId != deletedId && taskId != -1L && position != -1) {
        todoFragment.getViewModel().setTaskColor(position, -1, taskId);
      } else if (taskId == deletedId) {
         TodoAdapter todoAdapter = todoFragment.todoAdapter;
         if (todoAdapter == null) {
            String propertyName = "todoAdapter";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
         }

         // In the removal branch, position must be a valid index into tasks, since it is used
         // without a -1 check.
         ArrayList tasks = todoAdapter.tasks;
         // Because position is an int, this is remove(int index), and later tasks shift down by
         // one.
         tasks.remove(position);
         todoAdapter.notifyItemRemoved(position);
         // Rows from position onward now have new indices; the count is the new size, so removing
         // index 2 from 5 tasks notifies range (2, 4).
         todoAdapter.notifyItemRangeChanged(position, tasks.size());
         TwoListBaseBinding binding = todoFragment.binding;
         if (binding == null) {
            String propertyName = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
         }

         NotifyAdapterRunnable notifyAdapterRunnable = new NotifyAdapterRunnable(todoAdapter, 0);
         // A full refresh is posted 500 ms later rather than run now, after the removal and range
         // notifications just sent.
         binding.secondList.postDelayed(notifyAdapterRunnable, 500L);
         todoFragment.updateTaskState();
         // Passing null and false to markDateUpdated happens only after the adapter has been
         // changed.
         todoFragment.markDateUpdated(null, false);
      }

   }
}
