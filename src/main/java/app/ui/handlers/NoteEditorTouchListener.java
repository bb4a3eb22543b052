/*
 * Handles touches in the note editor, and type picks one of two behaviours. Type 0 follows a
 * gesture from down to release and reacts on release. Any other value reacts at the start of a
 * press. Both close the colour panel, style panel and format bar when any of them is open, and
 * consume the event. Otherwise they return false, so the view still gets the touch.
 * activity.keyboardVisible is shared state: case 0 sets it on move or cancel and clears it after a
 * down or after a release that found no panel open. Cursor placement is skipped while the flag is
 * true.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.privenex.notesApp.ui.activity.NoteEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditorTouchListener implements View.OnTouchListener {
    // Selects which touch handling this listener performs
    public final int type;
    public final NoteEditorActivity activity;

    public NoteEditorTouchListener(NoteEditorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        NoteEditorActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int initialFlag = NoteEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Raw action codes: 0 is down, 1 up, 2 move, 3 cancel, 5 pointer down and 6
                // pointer up. Down falls straight through to clearing the flag and returning
                // false.
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2 || action == 3) {
                            activity.keyboardVisible = true;
                            return false;
                        }
                        if (action == 5) {
                            activity.keyboardVisible = false;
                            return false;
                        }
                        if (action != 6) {
                            return false;
                        }
                    }
                    // Up events: close open panels, or place the cursor after a plain tap
                    if (activity.isAnyPanelVisible()) {
                        activity.hideColorPanel();
                        activity.hideStylePanel();
                        activity.hideFormatBar();
                        return true;
                    }
                    // Move or cancel sets this flag, so a press released without moving places the
                    // cursor and a drag does not.
                    if (!activity.keyboardVisible) {
                        activity.placeCursor();
                    }
                }
                activity.keyboardVisible = false;
                return false;
            }
            default: {
                int initialFlag = NoteEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int action = event.getAction();
                // Unlike case 0, this acts on the press itself, so a tap that closes the panels is
                // consumed and never reaches the view.
                if ((action == 0 || action == 5) && activity.isAnyPanelVisible()) {
                    activity.hideColorPanel();
                    activity.hideStylePanel();
                    activity.hideFormatBar();
                    if (!activity.keyboardVisible) {
                        activity.placeCursor();
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
