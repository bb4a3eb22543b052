/*
 * Handles clicks on the options of a MoreOptionsBottomSheet. The constructor's kind picks the
 * option: restore, create a password, delete, archive or unarchive, move, share-style loading, or
 * a screenshot. Within each option, the sheet's callback is cast to ActionHandler, and its kind
 * picks the screen whose view models, adapter and launchers are driven. sheet.item supplies the
 * note and sheet.style supplies the list position. Several branches first record the position and
 * action in the global PendingAction, then call the view model. Every option ends by dismissing
 * the sheet, and the private extensions at the bottom give the listener one set of accessors for
 * those screens.
 */
package app.dialogs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import app.badges.ArchiveMode
import app.badges.PendingAction
import app.core.TaskRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.notes.ui.ArchivedNotesShareJob
import app.notes.ui.NoteActionReference
import app.notes.ui.NotesFragmentShareJob
import app.tasks.MoveItemCoroutine
import app.tasks.PasswordViewModel
import app.ui.handlers.ActionHandler
import app.ui.handlers.loadArchive
import app.ui.handlers.archiveNoteFunction
import app.ui.handlers.noteListLoadCoroutine
import app.ui.handlers.PermanentDeleteListener
import app.ui.support.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.ArchiveActivity
import com.privenex.notesApp.ui.activity.InputPasswordActivity
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import com.privenex.notesApp.ui.activity.RecycledActivity
import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment
import com.privenex.notesApp.ui.fragment.NotesFragment

/**
 * Across all options, ActionHandler.kind maps to a target type. 0 is cast to ArchiveActivity, 1 to
 * NoteEditorActivity, 2 to RecycledActivity, 3 to ArchivedNotesFragment, and any other value to
 * NotesFragment. If the target does not match, the cast throws ClassCastException before dismiss
 * runs. kind never changes after construction.
 */
class NoteActionListener(val sheet: MoreOptionsBottomSheet, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is not read. All input comes from sheet: item, callback and style.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Restore a note from the recycle bin
            0 -> {
                // A null item skips the restore, but the sheet is still dismissed below.
                val currentNote = sheet.item
                if (currentNote != null) {
                    val callback = sheet.callback
                    if (callback != null) {
                        // This is an unchecked cast. A callback that is not an ActionHandler
                        // throws here.
                        val actionsHandler = callback as ActionHandler
                        when (actionsHandler.kind) {
                            2 -> {
                                val activity = actionsHandler.target as RecycledActivity
                                try {
                                    // The event is logged with a parameter of the same name and an
                                    // empty value. Any exception from analytics is swallowed so
                                    // the restore below still runs.
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                                    val params = Bundle()
                                    params.putString("action_note_restored", "")
                                    firebaseAnalytics.logEvent("action_note_restored", params)
                                } catch (fail: Exception) {
                                    // Analytics failures are ignored
                                }
                                // The position and RESTORE are stored in PendingAction before
                                // restore is called. Any code reading PendingAction after the
                                // restore sees this position and action.
                                PendingAction.selectedId = sheet.style
                                PendingAction.action = ArchiveMode.RESTORE
                                activity.getNotesViewModel().restore(currentNote)
                                // The confirmation is passed a delay argument of 200 rather than
                                // shown at once. It is requested after restore.
                                activity.showMessageDelayed(200, activity.getString(R.string.note_restored))
                            }

                        }
                    }
                }
                sheet.dismiss()
            }

            // Ask the user to set up a password
            1 -> {
                val callback = sheet.callback
                if (callback != null) {
                    val actionsHandler = callback as ActionHandler
                    when (actionsHandler.kind) {
                        0 -> {
                            val activity = actionsHandler.target as ArchiveActivity
                            val passwordIntent = Intent(activity, InputPasswordActivity::class.java)
                            // The extra pair tells InputPasswordActivity which mode to open in.
                            // The result comes back through the screen's own result launcher, not
                            // through this listener.
                            passwordIntent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_MAKE_PASSWORD")
                            activity.getResultLauncher().launch(passwordIntent)
                        }

                        // Handler kinds other than 0 and 3 launch nothing for this option, and the
                        // sheet is just dismissed.
                        3 -> {
                            val fragment = actionsHandler.target as ArchivedNotesFragment
                            val passwordIntent = Intent(fragment.requireContext(), InputPasswordActivity::class.java)
                            passwordIntent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_MAKE_PASSWORD")
                            fragment.getResultLauncher().launch(passwordIntent)
                        }

                    }
                }
                sheet.dismiss()
            }

            // Delete the note
            2 -> {
                val currentNote = sheet.item
                if (currentNote != null) {
                    val callback = sheet.callback
                    if (callback != null) {
                        // sheet.style serves as the adapter position for both PendingAction and
                        // removeItem.
                        val position = sheet.style
                        val actionsHandler = callback as ActionHandler
                        when (actionsHandler.kind) {
                            0 -> {
                                // The pending delete is recorded with the position before the view
                                // model deletes the note.
                                PendingAction.delete(position)
                                val activity = actionsHandler.target as ArchiveActivity
                                activity.getViewModel().delete(currentNote)
                                // The row is removed from the adapter immediately, without waiting
                                // for the view model's delete to finish.
                                activity.getNotesAdapter().removeItem(position)
                                // The message receives the root view, the position and the deleted
                                // note. It also receives two actions, built by archiveNoteFunction
                                // for this activity with selectors 0 and 1.
                                BaseActivity.showMessage(
                                    0,
                                    activity.getBinding().root,
                                    activity.getString(R.string.note_deleted),
                                    position,
                                    currentNote,
                                    archiveNoteFunction(activity, 0),
                                    archiveNoteFunction(activity, 1),
                                )
                            }

                            1 -> {
                                val activity = actionsHandler.target as NoteEditorActivity
                                // The editor has no list position, so PendingAction.delete gets
                                // null. The status message is set before the delete is requested.
                                activity.setStatusMessage(activity.getString(R.string._note_deleted))
                                PendingAction.delete(null)
                                activity.getEditorViewModel().delete(currentNote)
                            }

                            2 -> {
                                val activity = actionsHandler.target as RecycledActivity
                                // In the recycle-bin screen nothing is deleted here. A
                                // ConfirmDialogFragment is built, and the deletion is left to the
                                // PermanentDeleteListener set as its callback.
                                val dialog = ConfirmDialogFragment(
                                    activity.getString(R.string.delete_note),
                                    activity.getString(R.string.are_you_sure_you_want_to_permanently_delete_this_note),
                                )
                                // The dialog is stored on the activity before being shown, so the
                                // activity holds a reference to it while it is visible.
                                activity.setInfoDialog(dialog)
                                dialog.callback = PermanentDeleteListener(position, currentNote, activity)
                                // The dialog is shown under its class name as the fragment tag.
                                dialog.show(activity.getSupportFragmentManager(), ConfirmDialogFragment::class.java.getName())
                            }

                            // For the archived-notes fragment, delete does nothing beyond
                            // dismissing the sheet.
                            3 -> {}
                            else -> {
                                PendingAction.delete(position)
                                val fragment = actionsHandler.target as NotesFragment
                                fragment.getNotesViewModel().delete(currentNote)
                                fragment.getNotesAdapter().removeItem(position)
                                // By this point the note is already deleted and its row removed.
                                // requireActivity throws if the fragment is detached, and the cast
                                // throws if the host is not MainActivity. Either Throwable is
                                // caught, so only the message is skipped.
                                try {
                                    val mainActivity = fragment.requireActivity() as MainActivity
                                    // The message gets the position and note together with
                                    // NoteActionReference selectors 2 and 3. The archive path
                                    // below uses 0 and 1.
                                    mainActivity.showMessage(
                                        fragment.getString(R.string.note_deleted),
                                        position,
                                        currentNote,
                                        NoteActionReference(fragment, 2),
                                        NoteActionReference(fragment, 3),
                                    )
                                } catch (hmm: Throwable) {
                                    Result.failure<Unit>(hmm)
                                }
                            }
                        }
                    }
                }
                sheet.dismiss()
            }

            // Archive or unarchive the note
            3 -> {
                val currentNote = sheet.item
                if (currentNote != null) {
                    val callback = sheet.callback
                    if (callback != null) {
                        val position = sheet.style
                        val actionsHandler = callback as ActionHandler
                        when (actionsHandler.kind) {
                            0 -> {
                                // PendingAction is set to this position with UNARCHIVE before the
                                // view model call, the same order used by restore.
                                PendingAction.selectedId = position
                                PendingAction.action = ArchiveMode.UNARCHIVE
                                val activity = actionsHandler.target as ArchiveActivity
                                activity.getViewModel().unarchive(currentNote)
                                // Posting with a delay of 0 queues the TaskRunnable on the root
                                // view's message queue. It runs after this click handler returns,
                                // not inline.
                                activity.getBinding().root.postDelayed(
                                    TaskRunnable(17, activity.getBinding().root, activity.getString(R.string.note_unarchived)),
                                    0,
                                )
                            }

                            1 -> {
                                val activity = actionsHandler.target as NoteEditorActivity
                                // The message is chosen from the flag before anything changes.
                                // archived == 1 gives note_unarchived, and any other value gives
                                // _note_archived.
                                activity.setStatusMessage(
                                    activity.getString(if (currentNote.archived == 1) R.string.note_unarchived else R.string._note_archived)
                                )
                                // Unarchiving only sets the action and leaves selectedId
                                // untouched. Archiving goes through PendingAction.archive with
                                // null, since the editor has no position.
                                if (currentNote.archived == 1) PendingAction.action = ArchiveMode.UNARCHIVE else PendingAction.archive(null)
                                activity.setDirty(true)
                                // The note is rebuilt from the editor's current input, so the
                                // saved and flipped note includes unsaved edits.
                                activity.setNote(activity.buildNoteFromInput())
                                val note = activity.getNote()
                                var discarded = false
                                if (note != null) {
                                    if (note.isNewNote) {
                                        val adapter = activity.getEditorAdapter()
                                        // isEmptyNote receives the number of items in the editor
                                        // adapter, or 0 when there is no adapter. For example,
                                        // three task rows pass 3.
                                        if (!note.isEmptyNote(if (adapter != null) adapter.collectNotes().size else 0)) {
                                            // archive only saves the note as edited (see the
                                            // extension below). The archived flag is flipped later
                                            // by update.
                                            activity.getEditorViewModel().archive(note)
                                            val adapter2 = activity.getEditorAdapter()
                                            if (adapter2 != null) {
                                                // Tasks are split by whether their text is null or
                                                // empty. For a new note, only the tasks that have
                                                // text are saved.
                                                var filter = adapter2.collectNotes().filter { !it.getTask().isNullOrEmpty() }
                                                var filter2 = adapter2.collectNotes().filter { it.getTask().isNullOrEmpty() }
                                                activity.getNotesViewModel().saveTasks(filter)
                                            }
                                        } else {
                                            // An empty new note is not stored. The editor closes
                                            // and discarded makes the flag-flip step below skip
                                            // it.
                                            activity.closeEditor()
                                            discarded = true
                                        }
                                    } else {
                                        val adapter = activity.getEditorAdapter()
                                        if (!note.isEmptyNote(if (adapter != null) adapter.collectNotes().size else 0)) {
                                            activity.getEditorViewModel().archive(note)
                                            val adapter2 = activity.getEditorAdapter()
                                            if (adapter2 != null) {
                                                // For an existing note, tasks with text are saved
                                                // and tasks left blank are deleted. This keeps
                                                // stored tasks in line with the editor rows.
                                                var filter = adapter2.collectNotes().filter { !it.getTask().isNullOrEmpty() }
                                                var filter2 = adapter2.collectNotes().filter { it.getTask().isNullOrEmpty() }
                                                activity.getNotesViewModel().saveTasks(filter)
                                                activity.getNotesViewModel().deleteTasks(filter2)
                                            }
                                        } else {
                                            // An empty existing note is deleted instead of archived
                                            activity.setStatusMessage(activity.getString(R.string._note_deleted))
                                            PendingAction.delete(null)
                                            // deleteEmpty calls the editor view model's delete.
                                            // discarded then stops the archive flip below.
                                            activity.getEditorViewModel().deleteEmpty(note)
                                            discarded = true
                                            val noteId = note.id
                                            if (noteId != null) {
                                                // The note's tasks are removed by its id converted
                                                // to Long. A note with a null id skips this step.
                                                activity.getNotesViewModel().deleteById(noteId.toLong())
                                            }
                                        }
                                    }
                                } else {
                                    // With no note built from the input, the editor closes and
                                    // nothing is saved or flipped.
                                    activity.closeEditor()
                                }
                                // This stores the same note object the steps above worked on.
                                activity.setNote(note)
                                // Only a kept note reaches the flip. Discarded notes and a null
                                // note stop here.
                                if (note != null && !discarded) {
                                    // archived == 0 means the note is being archived. That needs a
                                    // stored password, while unarchiving does not.
                                    if (note.archived == 0) {
                                        val str = (activity.getSettingsViewModel().value as PasswordViewModel).getPassword()
                                        if (str.isNullOrEmpty()) {
                                            // Archiving requires a password to be set first
                                            val passwordIntent = Intent(activity, InputPasswordActivity::class.java)
                                            passwordIntent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_MAKE_PASSWORD")
                                            // With no password, the set-password screen is
                                            // launched through the activity's cameraLauncher.
                                            // update is not called on this path, so the note has
                                            // been saved but its flag has not been flipped.
                                            activity.cameraLauncher.launch(passwordIntent)
                                        } else {
                                            // update flips archived from 0 to 1 and saves the
                                            // note.
                                            activity.getEditorViewModel().update(note)
                                        }
                                    } else {
                                        // Here update flips archived from 1 to 0 and saves the
                                        // note.
                                        activity.getEditorViewModel().update(note)
                                    }
                                }
                            }

                            // The recycle-bin screen has no archive action.
                            2 -> {}
                            3 -> {
                                val fragment = actionsHandler.target as ArchivedNotesFragment
                                // The archived-notes fragment unarchives directly. It sets no
                                // PendingAction and shows no message.
                                fragment.getViewModel().unarchive(currentNote)
                            }

                            else -> {
                                if (currentNote.archived == 0) {
                                    // The pending archive is recorded before the password check,
                                    // so it is already set when the password screen is launched
                                    // instead.
                                    PendingAction.archive(position)
                                    val fragment = actionsHandler.target as NotesFragment
                                    val str2 = (fragment.getSharedViewModel().value as PasswordViewModel).getPassword()
                                    if (str2.isNullOrEmpty()) {
                                        // Archiving requires a password to be set first
                                        fragment.setSelectedNote(currentNote)
                                        val passwordIntent = Intent(fragment.requireContext(), InputPasswordActivity::class.java)
                                        passwordIntent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_MAKE_PASSWORD")
                                        fragment.getPickerLauncher().launch(passwordIntent)
                                    } else {
                                        PendingAction.archive(position)
                                        fragment.getNotesViewModel().archive(currentNote)
                                        // After the archive request, the row is removed at once.
                                        // The message gets NoteActionReference selectors 0 and 1.
                                        fragment.getNotesAdapter().removeItem(position)
                                        try {
                                            // A detached fragment or a non-MainActivity host
                                            // throws here. The Throwable is caught, so only the
                                            // message is lost.
                                            val mainActivity = fragment.requireActivity() as MainActivity
                                            mainActivity.showMessage(
                                                fragment.getString(R.string.note_archived),
                                                position,
                                                currentNote,
                                                NoteActionReference(fragment, 0),
                                                NoteActionReference(fragment, 1),
                                            )
                                        } catch (hmm: Throwable) {
                                            Result.failure<Unit>(hmm)
                                        }
                                    }
                                } else {
                                    // Unarchiving from the notes list does not remove the row. It
                                    // sets PendingAction the same way as the archive screen.
                                    PendingAction.selectedId = position
                                    PendingAction.action = ArchiveMode.UNARCHIVE
                                    val fragment = actionsHandler.target as NotesFragment
                                    fragment.getNotesViewModel().unarchive(currentNote)
                                    try {
                                        val mainActivity = fragment.requireActivity() as MainActivity
                                        // The unarchive message is shown with a delay argument of
                                        // 200, which is the same value restore uses.
                                        mainActivity.showDelayedMessage(200, fragment.getString(R.string.note_unarchived))
                                    } catch (hmm: Throwable) {
                                        Result.failure<Unit>(hmm)
                                    }
                                }
                            }
                        }
                    }
                }
                sheet.dismiss()
            }

            4 -> {
                val currentNote = sheet.item
                if (currentNote != null) {
                    val callback = sheet.callback
                    if (callback != null) {
                        val actionsHandler = callback as ActionHandler
                        when (actionsHandler.kind) {
                            // Moving is handled only for the notes fragment. All four named
                            // handler kinds ignore it.
                            0, 1, 2, 3 -> {}
                            else -> {
                                val notesViewModel = (actionsHandler.target as NotesFragment).getNotesViewModel()
                                // MoveItemCoroutine runs on the view model's viewModelScope, so it
                                // is tied to the view model, not to the sheet dismissed below. It
                                // receives the note, sheet.style and null.
                                notesViewModel.viewModelScope.launch(block = MoveItemCoroutine(notesViewModel, currentNote, sheet.style, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
                sheet.dismiss()
            }

            5 -> {
                val currentNote = sheet.item
                if (currentNote != null) {
                    val callback = sheet.callback
                    if (callback != null) {
                        val actionsHandler = callback as ActionHandler
                        when (actionsHandler.kind) {
                            // Each branch of this option needs a non-null note id, passed as Long.
                            // runBlocking holds the click thread until the suspend work returns,
                            // so dismiss runs only afterwards.
                            0 -> {
                                val noteId = currentNote.id
                                if (noteId != null) {
                                    runBlocking { loadArchive(actionsHandler.target as ArchiveActivity, noteId.toLong(), currentNote) }
                                }
                            }

                            1 -> {
                                val noteId = currentNote.id
                                if (noteId != null) {
                                    runBlocking { noteListLoadCoroutine(actionsHandler.target as NoteEditorActivity, noteId.toLong(), currentNote) }
                                }
                            }

                            // The recycle-bin screen does nothing for this option.
                            2 -> {}

                            3 -> {
                                val noteId = currentNote.id
                                if (noteId != null) {
                                    // The fragment, note id and note are wrapped in a job object
                                    // that runBlocking runs as its block.
                                    runBlocking(block = ArchivedNotesShareJob(actionsHandler.target as ArchivedNotesFragment, noteId.toLong(), currentNote))
                                }
                            }

                            else -> {
                                val noteId = currentNote.id
                                if (noteId != null) {
                                    runBlocking(block = NotesFragmentShareJob(actionsHandler.target as NotesFragment, noteId.toLong(), currentNote))
                                }
                            }
                        }
                    }
                }
                sheet.dismiss()
            }

            // Save a screenshot of the note, asking for storage permissions on older Android versions
            else -> {
                val currentNote = sheet.item
                if (currentNote != null) {
                    val callback = sheet.callback
                    if (callback != null) {
                        val actionsHandler = callback as ActionHandler
                        when (actionsHandler.kind) {
                            1 -> {
                                val activity = actionsHandler.target as NoteEditorActivity
                                // Below API level 33, both storage permissions must be granted,
                                // and checkSelfPermission returns 0 (PERMISSION_GRANTED) when one
                                // is. If either is missing, both are requested through
                                // attachImageLauncher, and saveScreenshot is not called here. From
                                // level 33 up, no check is made.
                                if (Build.VERSION.SDK_INT < 33 &&
                                    (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 ||
                                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0)
                                ) {
                                    val permissions = arrayOf(
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                    )
                                    activity.attachImageLauncher.launch(permissions)
                                } else {
                                    activity.saveScreenshot()
                                }
                            }

                            else -> {}
                        }
                    }
                }
                sheet.dismiss()
            }
        }
    }
}

/** The forms this listener uses for members of the screens it acts on. */
private fun RecycledActivity.getNotesViewModel() = getViewModel()
private fun RecycledActivity.setInfoDialog(dialog: ConfirmDialogFragment) { infoDialog = dialog }
private fun ArchiveActivity.getResultLauncher() = resultLauncher
/**
 * The !! throws NullPointerException when the archive activity has no adapter yet.
 */
private fun ArchiveActivity.getNotesAdapter() = notesAdapter!!
private fun ArchiveActivity.getBinding() = binding
private fun ArchivedNotesFragment.getResultLauncher() = resultLauncher
private fun ArchivedNotesFragment.getViewModel() = viewModel
private fun NotesFragment.getNotesViewModel() = notesViewModel
private fun NotesFragment.getNotesAdapter() = notesAdapter
/**
 * lazyOf wraps the value the fragment already holds, so .value returns it unchanged. Callers cast
 * it to PasswordViewModel.
 */
private fun NotesFragment.getSharedViewModel() = lazyOf(sharedViewModel)
private fun NotesFragment.setSelectedNote(note: app.spans.NoteModel) { selectedNote = note }
private fun NotesFragment.getPickerLauncher() = pickerLauncher
/**
 * An empty or null result from fetchPassword is treated as no password set, which triggers the
 * set-password screen.
 */
private fun PasswordViewModel.getPassword() = fetchPassword()
private fun NoteEditorActivity.setStatusMessage(message: String?) { statusMessage = message }
private fun NoteEditorActivity.getEditorViewModel() = editorViewModel
/**
 * setDirty writes isEditing. It is set to true before the note is rebuilt from input.
 */
private fun NoteEditorActivity.setDirty(dirty: Boolean) { isEditing = dirty }
private fun NoteEditorActivity.setNote(value: app.spans.NoteModel?) { note = value }
private fun NoteEditorActivity.getNote() = note
private fun NoteEditorActivity.getEditorAdapter() = editorAdapter
private fun NoteEditorActivity.getNotesViewModel() = notesViewModel
/**
 * This works like the fragment's shared view model: the existing settingsViewModel is wrapped, and
 * callers cast it to PasswordViewModel.
 */
private fun NoteEditorActivity.getSettingsViewModel() = lazyOf(settingsViewModel)
private fun app.spans.TaskModel.getTask() = task

// The editor's archive option: the note is saved as edited, then its archived flag flips and it is
// saved again (EditorViewModel.save updates a note that was saved before).
private fun viewmodel.EditorViewModel.archive(note: app.spans.NoteModel) = save(note)
/**
 * update mutates the note in place before saving. archived 1 becomes 0, and any other value
 * becomes 1, so 0 goes to 1.
 */
private fun viewmodel.EditorViewModel.update(note: app.spans.NoteModel) = save(note.apply { archived = if (archived == 1) 0 else 1 })
/**
 * deleteEmpty is plain delete on the editor view model. The caller clears the note's tasks
 * separately.
 */
private fun viewmodel.EditorViewModel.deleteEmpty(note: app.spans.NoteModel) = delete(note)
/**
 * deleteById removes every task stored for the given note id through deleteTasksOfNote.
 */
private fun app.tasks.TaskViewModel.deleteById(noteId: Long) = deleteTasksOfNote(noteId)
