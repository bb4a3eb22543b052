package app.listeners;

import java.util.ArrayList;

import app.spans.NoteModel;

/**
 * Callback of the archived notes list: the notes-list callback (a tap opens the note) whose long
 * press shows the note's options sheet, plus the list's loading and change reports.
 */
public interface NotesActionListener extends NoteListener {
    void onLoadingChanged(boolean isLoading);

    void onNotesChanged(ArrayList folders);

    void showNoteOptions(int position, NoteModel note);

    @Override
    default void showRepeatDialog(int position, NoteModel note) {
        showNoteOptions(position, note);
    }
}
