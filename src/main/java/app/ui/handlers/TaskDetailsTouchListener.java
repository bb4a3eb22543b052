/*
 * Touch listener that gives the leftOption view of a TaskDetailsActivity a press effect and tracks
 * touch state on that activity. A down event shrinks the view and sets isTouching and the
 * touch-active state, guarded so it happens once per press. An up event restores the size and
 * clears the flags, and a pointer-up only clears isTouching.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import app.databinding.NoteOptionsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailsTouchListener implements View.OnTouchListener {
    /**
     * Held as Object but cast to TaskDetailsActivity on each handled event, so any other type
     * throws ClassCastException.
     */
    public final Object target;
    public TaskDetailsTouchListener(Object target) {
        this.target = target;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Integer action = event != null ? event.getAction() : null;
        Object target = this.target;

        // 0 is MotionEvent.ACTION_DOWN; the isTouching guard keeps repeated downs from restarting
        // the shrink.
        if (action != null && action == 0) {
            TaskDetailsActivity activity = (TaskDetailsActivity) target;
            if (!activity.isTouching) {
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.leftOption.animate().scaleX(0.96f).scaleY(0.96f).setDuration(200).setInterpolator(new DecelerateInterpolator());

                activity.isTouching = true;
                activity.setTouchActive(true);
            }
        }
        else if (action != null && action == 1) {
            // 1 is ACTION_UP; the 6 handled below is ACTION_POINTER_UP.
            TaskDetailsActivity activity = (TaskDetailsActivity) target;
            activity.isTouching = false;
            NoteOptionsBaseBinding binding = activity.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding.leftOption.animate()
                    .scaleX(1.0f).scaleY(1.0f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator());
            // While touchConsumed is set, touch-active stays on; the flag is reset either way for
            // the next press.
            if (!activity.touchConsumed) {
                activity.setTouchActive(false);
            }
            activity.touchConsumed = false;
        }
        else if (action != null && action == 6) {
            ((TaskDetailsActivity) target).isTouching = false;
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
