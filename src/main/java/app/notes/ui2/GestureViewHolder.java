/*
 * Lets the dragHandle view of a NoteEditorAdapter row start an ItemTouchHelper drag. Each touch on
 * the handle reaches onTouch, which notifies the adapter's touchCallback and feeds the event to a
 * GestureDetector. When the gesture starts, the detector calls onDown, which notifies again and
 * asks the adapter's touchHelper to drag this holder. The other gesture callbacks do nothing and
 * report the event as consumed.
 */
package app.notes.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.TaskItemBindingBase;
import app.listeners.NoteChangeListener;

public final class GestureViewHolder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener, View.OnTouchListener {
    public final NoteEditorAdapter parent;
    public final TaskItemBindingBase binding;
    public final GestureDetector detector;

    public GestureViewHolder(NoteEditorAdapter adapter, TaskItemBindingBase binding) {
        super(binding.getRoot());
        this.parent = adapter;
        this.binding = binding;
        // Built after super has set itemView, whose context the detector needs; this holder
        // receives its callbacks.
        this.detector = new GestureDetector(this.itemView.getContext(), this);
        binding.dragHandle.setOnTouchListener(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        NoteEditorAdapter adapter = this.parent;
        // A single press on the handle calls onItemTouched twice: once from onTouch, then again
        // from onDown through the detector.
        NoteChangeListener listener = adapter.touchCallback;
        if (listener != null) {
            listener.onItemTouched();
        }

        ItemTouchHelper helper = adapter.touchHelper;
        if (helper != null) {
            // With no touchHelper set, the press is still consumed, but no drag starts.
            helper.startDrag(this);
        }

        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        NoteChangeListener listener = this.parent.touchCallback;
        if (listener != null) {
            listener.onItemTouched();
        }

        GestureDetector gestureDetector = this.detector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // Returning true consumes every event on the handle, so the handle runs no click or
        // long-click handling of its own.
        return true;
    }
}
