package app.listeners;

import app.spans.NoteModel;

/**
 * Callback of a notes list (NotesAdapter): a tap opens the note, a long press shows its options, and
 * in the recycle bin the selection mode is reported.
 */
public interface NoteListener {
    void openNoteEditor(int position, NoteModel note);

    void showRepeatDialog(int position, NoteModel note);

    default void setRecycledVisible(boolean visible) {
    }
}
