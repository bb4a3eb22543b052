package app.ui.listeners;

import android.graphics.Typeface;
import android.view.KeyEvent;

/**
 * Listener of a NoteEditText: the formatting state at the cursor (bold, italic, underline, size,
 * colours, list mode), cursor moves, keys and text. The editor calls the first group of methods;
 * each hands on to the names its implementers use, and every method does nothing unless overridden.
 */
public interface FontSettings extends editor.OnControlsStateChanged {
    // Called by the editor.

    default Typeface currentTypeface() {
        return getTypeface();
    }

    default void onKeyEvent(int keyCode, KeyEvent event) {
        onKeyPressed(keyCode, event);
    }

    default void setBoldActive(boolean active) {
        onBoldChanged(active);
        onBoldToggled(active);
    }

    default void setItalicActive(boolean active) {
        onItalicChanged(active);
        onItalicToggled(active);
    }

    default void setUnderlineActive(boolean active) {
        onUnderlineChanged(active);
        onUnderlineToggled(active);
    }

    default void setFontSize(int size) {
        onFontSizeChanged(size);
    }

    default void setTextColor(int color) {
        onTextColorChanged(color);
        onColorChanged(color);
    }

    default void setBackgroundColor(int color) {
        onBackgroundColorChanged(color);
    }

    /** 8 is a bulleted list, 9 a numbered one, any other value no list. */
    default void setListMode(int mode) {
        onListStyleChanged(mode);
        if (mode == 8) {
            onBulletToggled(mode);
        } else if (mode == 9) {
            onNumberedToggled(mode);
        }
    }

    default void onCursorMoved(int position) {
        onSelectionChanged(position);
        onSelectionEnd(position);
    }

    default void onContextMenuText(String text) {
        onTextChanged(text);
    }

    // The implementers' names.

    default Typeface getTypeface() {
        return null;
    }

    default void onKeyPressed(int keyCode, KeyEvent event) {
    }

    default void onBoldChanged(boolean active) {
    }

    default void onBoldToggled(boolean active) {
    }

    default void onItalicChanged(boolean active) {
    }

    default void onItalicToggled(boolean active) {
    }

    default void onUnderlineChanged(boolean active) {
    }

    default void onUnderlineToggled(boolean active) {
    }

    default void onFontSizeChanged(int size) {
    }

    default void onTextColorChanged(int color) {
    }

    default void onColorChanged(int color) {
    }

    default void onBackgroundColorChanged(int color) {
    }

    default void onListStyleChanged(int mode) {
    }

    default void onBulletToggled(int mode) {
    }

    default void onNumberedToggled(int mode) {
    }

    default void onSelectionChanged(int position) {
    }

    default void onSelectionEnd(int position) {
    }

    default void onTextChanged(String text) {
    }
}
