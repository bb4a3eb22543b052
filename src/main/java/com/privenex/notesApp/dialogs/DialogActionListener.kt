package com.privenex.notesApp.dialogs

import app.listeners.NoteListener
import app.spans.NoteModel

/**
 * Callbacks of a notes list host: those of [NoteListener] (open a note, its options sheet, the
 * selection footer) and the empty state after a load.
 */
interface DialogActionListener : NoteListener {
    fun updateEmptyState(list: ArrayList<NoteModel>)
}
