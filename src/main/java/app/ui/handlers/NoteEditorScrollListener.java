package app.ui.handlers;

import androidx.core.widget.NestedScrollView;

import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import t.k_2;
import w0.j_2;

public final class NoteEditorScrollListener implements j_2 {
    public final NoteEditorActivity activity;

    public NoteEditorScrollListener(NoteEditorActivity noteEditorActivity) {
        this.activity = noteEditorActivity;
    }

    /**
     * Every reported scroll sets keyboardVisible; nothing here sets it back to false.
     */
    public final void a(NestedScrollView nestedScrollView) {
        k_2.j(nestedScrollView, "v");
        this.activity.keyboardVisible = true;
    }
}
