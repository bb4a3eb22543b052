package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.NotesRepository
import app.notes.ui2.AppHelper
import app.spans.NoteModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The note editor's writes: each state turns true once its write is done. */
class EditorViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val notesRepository = NotesRepository(AppHelper.getDatabase(application).notesDao())

    /** A new note was saved. */
    @JvmField
    val saveState = MutableLiveData(false)

    /** An existing note was updated. */
    @JvmField
    val updateState = MutableLiveData(false)

    /** The note went to the recycle bin. */
    @JvmField
    val deleteState = MutableLiveData(false)

    /** Inserts a new note, or updates one that was saved before. */
    fun save(note: NoteModel): Job = viewModelScope.launch {
        if (note.isNewNote) {
            note.isNewNote = false
            val saved = runCatching { notesRepository.saveNote(note) }.isSuccess
            if (!saved) note.isNewNote = true
            saveState.value = saved
        } else {
            updateState.value = runCatching { notesRepository.updateNote(note) }.isSuccess
        }
    }

    /** Moves [note] to the recycle bin. */
    fun delete(note: NoteModel): Job = viewModelScope.launch {
        note.recycled = 1
        note.pinned = 0
        deleteState.value = runCatching { notesRepository.updateNote(note) }.isSuccess
    }
}
