package util

/**
 * Where the note editor stands in its edit history: the position of the last change and what it
 * was. A new note starts at 0 with INSERT; leaving the editor clears it.
 */
object EditHistory {
    @JvmField
    var position = 0

    @JvmField
    var lastAction: EditAction? = null

    fun clear() {
        position = 0
        lastAction = null
    }

    /** Ends the history of the note [noteId] (null: the open one), as clear() does. */
    fun release(noteId: Long?) = clear()
}
