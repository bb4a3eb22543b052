package app.tasks

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.badges.ArchiveMode
import app.badges.PendingAction
import app.data.NotesRepository
import app.notes.ui2.AppHelper
import app.spans.NoteModel
import app.spans.NotesEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The name NoteSaveJob gives this view model. */
typealias NotesViewModel = EventViewModel

/**
 * The notes lists (home, archive, recycle bin) and their note changes. The loaders in this
 * package fill [notes] and publish them through [events].
 */
open class EventViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val notesRepository = NotesRepository(AppHelper.getDatabase(application).notesDao())

    /** The notes of the last load; the loaders replace it before each query. */
    @JvmField
    var notes = ArrayList<NoteModel>()

    /** Load state of the list: EmptyEvent while loading, then NotesLoadedEvent or ErrorEvent. */
    @JvmField
    val events = MutableLiveData<NotesEvent<*>>()

    /** Set to true when a note was written and the list has to reload. */
    @JvmField
    val refreshRequested = MutableLiveData(false)

    /** A restore from the recycle bin or the archive finished. */
    @JvmField
    val restoreEvent = MutableLiveData(false)

    /** A permanent delete finished. */
    @JvmField
    val deleteEvent = MutableLiveData(false)

    /** False while a pin change runs, true once it is written: the list reloads ([refreshRequested]). */
    val loadingState: MutableLiveData<Boolean>
        get() = refreshRequested

    /** False while a recycle or list save runs, true once it is written: the recycle bin reloads ([restoreEvent]). */
    val savingState: MutableLiveData<Boolean>
        get() = restoreEvent

    val noteChanges: MutableLiveData<NotesEvent<*>>
        get() = events

    val recycledNotes: MutableLiveData<NotesEvent<*>>
        get() = events

    val countLiveData: MutableLiveData<NotesEvent<*>>
        get() = events

    val allNotes: MutableLiveData<Boolean>
        get() = refreshRequested

    val stateLiveData: MutableLiveData<Boolean>
        get() = refreshRequested

    /** NoteSaveJob's name for [refreshRequested]: false while a note is saved, true once it is written. */
    val isLoading: MutableLiveData<Boolean>
        get() = refreshRequested

    /** Loads the active notes (neither archived nor recycled). */
    fun load(): Job = viewModelScope.launch { ActiveNotesLoader(this@EventViewModel).load() }

    /** Loads the archived notes. */
    fun loadData(): Job = viewModelScope.launch { ArchivedNotesLoader(this@EventViewModel).load() }

    /** Loads the recycle bin. */
    fun loadRecycled(): Job = viewModelScope.launch { RecycledNotesLoader(this@EventViewModel).load() }

    private fun write(block: suspend () -> Unit): Job = viewModelScope.launch {
        runCatching { block() }
        refreshRequested.value = true
    }

    fun insertNote(note: NoteModel): Job = viewModelScope.launch { NoteSaveJob(this@EventViewModel, note).run() }

    fun updateNote(note: NoteModel): Job = write { notesRepository.updateNote(note) }

    /** Writes [note] archived; [note] itself stays as it was (the undo writes it back). */
    fun archive(note: NoteModel): Job = updateNote(note.copied().apply { archived = 1; pinned = 0 })

    /** Takes [note] out of the archive; the archive reloads ([refreshRequested], its stateLiveData). */
    fun unarchive(note: NoteModel): Job {
        PendingAction.action = ArchiveMode.UNARCHIVE
        note.archived = 0
        return updateNote(note)
    }

    /** Moves [note] to the recycle bin. */
    fun delete(note: NoteModel): Job = updateNote(note.copied().apply { recycled = 1; pinned = 0 })

    /** A copy of this note: the list keeps the note as it was (its position is in PendingAction). */
    private fun NoteModel.copied(): NoteModel {
        val parcel = android.os.Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return NoteModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** Takes [note] back out of the recycle bin. */
    fun restore(note: NoteModel): Job {
        PendingAction.action = ArchiveMode.RESTORE
        note.recycled = 0
        return viewModelScope.launch {
            runCatching { notesRepository.updateNote(note) }
            restoreEvent.value = true
        }
    }

    /** Deletes [note] for good. */
    fun removeNote(note: NoteModel): Job = viewModelScope.launch {
        runCatching { notesRepository.deleteNote(note) }
        deleteEvent.value = true
    }

    fun pinNote(note: NoteModel, position: Int): Job = viewModelScope.launch { setNotePinned(note, position) }

    fun saveNotes(notes: ArrayList<NoteModel>): Job = viewModelScope.launch { saveNotesList(notes) }

    /** Deletes every note of [notes] for good (the recycle bin's empty action). */
    fun deleteNotes(notes: ArrayList<NoteModel>): Job = viewModelScope.launch { SaveNotesCoroutine(this@EventViewModel, notes).run() }

    companion object {
        /** The notes the personalization preview shows: the active notes. Blocks until they are read. */
        @JvmStatic
        fun loadItems(viewModel: EventViewModel, context: Context): ArrayList<NoteModel> =
            runBlocking { viewModel.notesRepository.getActiveNotes() }

        /** Pins [item], or unpins it, as the only pinned note ([index] is its list position). */
        @JvmStatic
        fun applyMove(viewModel: EventViewModel, item: NoteModel, index: Int) {
            viewModel.viewModelScope.launch { viewModel.setNotePinned(item, index) }
        }
    }
}
