package app.notes.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.ui2.TodoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyAdapterRunnable implements Runnable {

   public final int action;
   public final TodoAdapter adapter;

   public NotifyAdapterRunnable(TodoAdapter adapter, int action) {
      this.action = action;
      this.adapter = adapter;

   }

   @Override
   public final void run() {
      int value = this.action;
      RecyclerView.Adapter todoAdapter = this.adapter;

      switch(value) {
      case 0:
         int index = TodoFragment.DEFAULT_INDEX;
         // Throws if the adapter reference is null, before any notification.
         Intrinsics.checkNotNullParameter(todoAdapter, "$adapter");
         // A full rebind: every item's position and content are treated as changed.
         todoAdapter.notifyDataSetChanged();
         break;
      default:
         index = TodoFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(todoAdapter, "$adapter");
         todoAdapter.notifyDataSetChanged();
      }

   }
}
