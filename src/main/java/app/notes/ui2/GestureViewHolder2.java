/*
 * Row holder for TaskListAdapter that starts a drag as soon as the row's drag handle is pressed.
 * Touches on the handle reach onTouch, which feeds them to a GestureDetector that uses this holder
 * as its listener. The detector's onDown callback asks the owner adapter's ItemTouchHelper to drag
 * this row. The other gesture callbacks only report events as handled or do nothing.
 */
package app.notes.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.TaskItemBinding5;

public final class GestureViewHolder2 extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener, View.OnTouchListener {
    public final TaskItemBinding5 binding;
    public final TaskListAdapter owner;
    /**
     * Built with the item view's context and this holder as its listener.
     */
    public final GestureDetector gestureDetector;

    public GestureViewHolder2(TaskListAdapter adapter, TaskItemBinding5 taskItemBinding5) {
        super(taskItemBinding5.getRoot());
        this.owner = adapter;
        this.binding = taskItemBinding5;
        this.gestureDetector = new GestureDetector(this.itemView.getContext(), this);
        // Only the handle is wired, so a drag can start from the handle but not from the rest of
        // the row.
        taskItemBinding5.dragHandle.setOnTouchListener(this);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Touching the drag handle hands this row to the adapter's touch helper
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = this.owner.touchHelper;
        // If the adapter has no touch helper set, pressing the handle starts nothing.
        if (touchHelper != null) {
            touchHelper.startDrag(this);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.gestureDetector != null) {
            Intrinsics.checkNotNull(motionEvent);
            this.gestureDetector.onTouchEvent(motionEvent);
            // Both branches return true, so the handle consumes every touch it receives.
            return true;
        }
        return true;
    }
}
