package app.notes.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.TaskItemBinding2;

public final class TouchViewHolder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener, View.OnTouchListener {
    public final TodoAdapter adapter;
    public final TaskItemBinding2 binding;
    public final GestureDetector detector;

    public TouchViewHolder(TodoAdapter adapter, TaskItemBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Created after super has set itemView, whose context it uses; this holder receives its
        // callbacks.
        this.detector = new GestureDetector(this.itemView.getContext(), this);
        // Only the icon listens, so a drag starts from the icon and not from the rest of the row.
        binding.icon.setOnTouchListener(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        ItemTouchHelper helper = this.adapter.touchHelper;
        if (helper != null) {
            // A null touchHelper leaves the press consumed, but no drag starts.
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
        GestureDetector gestureDetector = this.detector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true consumes every event on the icon, so the icon runs no click handling of
        // its own.
        return true;
    }
}
