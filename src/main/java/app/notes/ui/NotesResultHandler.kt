/*
 * Receives activity results for NotesFragment, with the action code choosing the branch; each
 * branch ignores a null result or one whose code is not RESULT_OK. Code 0 posts
 * NotesActionRunnable(fragment, 6) 350 ms later. Code 1 archives fragment.archivedNote, removes it
 * from the adapter at SwipeState.position and shows a message with two NoteActionReference
 * callbacks. Any other code reloads the notes and shows the returned status after 500 ms, unless
 * that status equals the note_updated string.
 */
package app.notes.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.badges.SwipeState
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.fragment.NotesFragment

class NotesResultHandler(
    private val fragment: NotesFragment,
    private val action: Int,
) : ActivityResultCallback<ActivityResult?> {

    override fun onActivityResult(result: ActivityResult?) {
        when (action) {
            0 -> {
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        data.getLongExtra("EXTRA_TASK_ID", -1L)
                        data.getIntExtra("EXTRA_TASK_POS", -1)
                        fragment.binding.coordinator.postDelayed(NotesActionRunnable(fragment, 6), 350L)
                    }
                }
            }

            1 -> {
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val note = fragment.archivedNote
                    if (note != null) {
                        // If archiving or removal throws, the rest is skipped and archivedNote
                        // stays set.
                        runCatching {
                            SwipeState.updatePosition(SwipeState.position)
                            val position = SwipeState.position
                            fragment.notesViewModel.archive(note)
                            fragment.notesAdapter.removeAt(position)
                            // The nested runCatching means a failure while showing the message
                            // still lets archivedNote be cleared.
                            runCatching {
                                val activity = fragment.requireActivity() as MainActivity
                                val message = fragment.getString(R.string.note_archived)
                                activity.showMessage(
                                    message,
                                    SwipeState.position,
                                    note,
                                    NoteActionReference(fragment, 4),
                                    NoteActionReference(fragment, 5)
                                )
                            }
                            fragment.archivedNote = null
                        }
                    }
                }
            }

            else -> {
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    fragment.loadNotes()
                    result.data?.let { data ->
                        val status = data.getStringExtra("EXTRA_NOTE_STATUS")
                        // A missing status, or one equal to the note_updated text, shows no
                        // message; the notes are reloaded either way.
                        if (status != null && status != fragment.getString(R.string.note_updated)) {
                            runCatching {
                                (fragment.requireActivity() as MainActivity).showDelayedMessage(
                                    500L,
                                    status
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
