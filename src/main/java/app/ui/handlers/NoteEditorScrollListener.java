/*
 * Marks the note editor's keyboard as visible whenever its NestedScrollView scrolls.
 */
package app.ui.handlers;

import androidx.core.widget.NestedScrollView;

import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.NestedScrollView.OnScrollChangeListener;

public final class NoteEditorScrollListener implements OnScrollChangeListener {
    public final NoteEditorActivity activity;

    public NoteEditorScrollListener(NoteEditorActivity noteEditorActivity) {
        this.activity = noteEditorActivity;
    }

    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // Set on every scroll event, whatever the offsets; this class never sets it back to false.
        this.activity.keyboardVisible = true;
    }
}
