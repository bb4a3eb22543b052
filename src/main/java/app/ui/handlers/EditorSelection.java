package app.ui.handlers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import app.ui.listeners.FontSettings;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.custom.NoteEditText;

/**
 * The note editor's text field as the format toolbar and the colour picker use it: the selection
 * at the moment of the tap, the field's spans, its listener (the editor screen's font settings) and
 * the screen's two body fonts.
 */
final class EditorSelection {
    final NoteEditText field;
    final int selectionStart;
    final int selectionEnd;
    final FontSettings listener;
    final Typeface normalFont;
    final Typeface boldFont;

    EditorSelection(NoteEditorActivity activity) {
        field = activity.getBinding().noteEditor;
        selectionStart = field.getSelectionStart();
        selectionEnd = field.getSelectionEnd();
        listener = field.listener instanceof FontSettings ? (FontSettings) field.listener : null;
        normalFont = activity.getTypefaceNormal();
        boldFont = activity.getTypefaceBold();
    }

    int resolveFontSize(int start, int end, boolean remove) {
        return field.resolveFontSize(start, end, remove);
    }

    SpannableStringBuilder getSpanString() {
        return field.getSpanString();
    }

    void refreshSelection(int start, int end) {
        field.refreshSelection(start, end);
    }

    Context getContext() {
        return field.getContext();
    }
}
