package app.notes.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TaskItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for TodoAdapter tasks; touching the content starts a drag.
 *
 */
public final class TaskGestureHolder extends RecyclerView.ViewHolder
        implements GestureDetector.OnGestureListener, View.OnTouchListener {
    public static final int TYPE = 0;
    public final TodoAdapter adapter;
    public final TaskItemBaseBinding binding;
    public final GestureDetector gestureDetector;

    public TaskGestureHolder(TodoAdapter owner, @NonNull TaskItemBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = owner;
        this.binding = binding;
        // The detector is created before the touch listener is attached, so onTouch has one to
        // feed from the first event.
        this.gestureDetector = new GestureDetector(itemView.getContext(), this);

        View root = binding.getRoot().findViewById(com.privenex.notesApp.R.id.layTask);

        root.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GestureDetector gDetector = this.gestureDetector;

        if (gDetector != null) {
            MotionEvent motion = event;

            Intrinsics.checkNotNull(motion);
            gDetector.onTouchEvent(motion);
        }

        // Returning true consumes every touch, so layTask's own click handling does not receive
        // them.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent motion) {
        Intrinsics.checkNotNullParameter(motion, "p0");

        ItemTouchHelper touchHelper = adapter.touchHelper;

        if (touchHelper != null) {
            // The drag starts on the first down event, with no long press; if the adapter has no
            // touchHelper the touch is ignored.
            touchHelper.startDrag(this);
        }

        // GestureDetector needs true from onDown to keep tracking the rest of the gesture.
        return true;
    }

    public void onLongPress(MotionEvent motion) {
        Intrinsics.checkNotNullParameter(motion, "p0");
    }

    public boolean onFling(MotionEvent motion1, MotionEvent motion2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(motion2, "p1");
        return true;
    }

    public void onShowPress(MotionEvent motion) {
        Intrinsics.checkNotNullParameter(motion, "p0");
    }

    public boolean onScroll(MotionEvent motion1, MotionEvent motion2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(motion2, "p1");
        return true;
    }

    public boolean onSingleTapUp(MotionEvent motion) {
        Intrinsics.checkNotNullParameter(motion, "p0");
        return true;
    }
}
