package editor;

import android.graphics.Typeface;
import android.view.KeyEvent;

/**
 * Listener of a NoteEditText: the formatting state at the cursor changed (so the toolbar can show
 * it), a key was pressed, or text was chosen from the context menu. Implementers override what they
 * show; the rest do nothing.
 */
public interface OnControlsStateChanged {
    default void onKeyEvent(int keyCode, KeyEvent event) {
    }

    /** The typeface the editor's body uses now (normal or bold font), or null for the editor's own. */
    default Typeface currentTypeface() {
        return null;
    }

    default void setBoldActive(boolean active) {
    }

    default void setItalicActive(boolean active) {
    }

    default void setUnderlineActive(boolean active) {
    }

    default void setTextColor(int color) {
    }

    default void setBackgroundColor(int color) {
    }

    /** 8 numbered list, 9 bullet list, -1 none. */
    default void setListMode(int mode) {
    }

    default void setFontSize(int size) {
    }

    default void onCursorMoved(int position) {
    }

    default void onContextMenuText(String text) {
    }
}
