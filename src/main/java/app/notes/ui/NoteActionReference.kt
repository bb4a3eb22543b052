package app.notes.ui

import app.badges.PendingAction
import app.spans.NoteModel
import com.privenex.notesApp.ui.fragment.NotesFragment

/**
 * Bound reference to one of the note actions of [NotesFragment]; [n] selects the action.
 */
class NoteActionReference(
    fragment: NotesFragment,
    private val n: Int
) : (Int, NoteModel) -> Unit {
    /** The fragment whose action [n] names; [mrn] and [mrs] give that action's name and signature. */
    private val receiver: Any = fragment

    /**
     * n must agree with the name passed to the superclass: 0 and 4 undo an archive, 2 undoes a
     * recycle, and other values do nothing.
     */
    override operator fun invoke(p1: Int, p2: NoteModel) {
        when (n) {
            0, 4 -> {
                // undoArchiveNote
                NotesFragment.insertNote(p1, p2, receiver as NotesFragment)
            }

            2 -> {
                // undoRecycleNote
                val receiver = receiver as NotesFragment

                // Pending state is cleared before the note is written back and reinserted.
                PendingAction.reset()

                receiver.notesViewModel.updateNote(p2)
                // The note goes back at its old position p1.
                receiver.notesAdapter.insertItem(p1, p2)
            }

            else -> {
                // archiveNoteInDB and toggleRecycleNoteInDb do no work through this reference
                receiver as NotesFragment
            }
        }
    }

    private companion object {
        /**
         * Keep in step with mrs and the branches of invoke; any kind not listed maps to
         * undoArchiveNote.
         */
        fun mrn(kind: Int): String {
            return when (kind) {
                5, 1 -> "archiveNoteInDB"
                3 -> "toggleRecycleNoteInDb"
                2 -> "undoRecycleNote"
                else -> "undoArchiveNote"
            }
        }

        fun mrs(kind: Int): String {
            return when (kind) {
                1, 5 -> "archiveNoteInDB(ILcom/privenex/notesApp/model/NoteModel;)V"
                3 -> "toggleRecycleNoteInDb(ILcom/privenex/notesApp/model/NoteModel;)V"
                2 -> "undoRecycleNote(ILcom/privenex/notesApp/model/NoteModel;)V"
                else -> "undoArchiveNote(ILcom/privenex/notesApp/model/NoteModel;)V"
            }
        }
    }
}
