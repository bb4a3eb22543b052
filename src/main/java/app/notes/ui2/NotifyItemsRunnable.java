package app.notes.ui2;

import app.listeners.NoteChangeListener;

import app.spans.TaskModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyItemsRunnable implements Runnable {
    public final TodoAdapter owner;
    public final boolean changed;
    public final boolean finished;

    public NotifyItemsRunnable(TodoAdapter todoAdapter, boolean z, boolean z2) {
        this.owner = todoAdapter;
        this.changed = z;
        this.finished = z2;
    }

    @Override
    public final void run() {
        TodoAdapter todoAdapter = this.owner;
        Intrinsics.checkNotNullParameter(todoAdapter, "this$0");
        // Set before the notifications, so any rebind they trigger reads the new value.
        todoAdapter.isEditMode = this.changed;
        Iterator it = todoAdapter.tasks.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // Guards against an index overflowing past Integer.MAX_VALUE; it throws rather than
            // notify a negative position.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TaskModel taskModel = (TaskModel) next;
            todoAdapter.notifyItemChanged(i);
            i = i2;
        }
        if (this.finished) {
            NoteChangeListener noteChangeListener = todoAdapter.changeListener;
            if (noteChangeListener != null) {
                // Called with null, and only when a listener is set.
                noteChangeListener.onTaskChanged(null);
            }
        }
    }
}
