package app.listeners;

import android.view.MotionEvent;

/**
 * Receives the touches a text field does not handle itself (while it is not being edited).
 */
public interface TouchEventListener {
    void passToParent(MotionEvent event);
}
