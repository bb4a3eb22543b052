package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.spans.NotesEvent
import app.tasks.EventViewModel
import kotlinx.coroutines.Job

/** The archive list of ArchivedNotesFragment: the archived notes and the refresh flag. */
class ArchivedNotesViewModel(application: Application) : EventViewModel(application) {
    val archivedNotes: MutableLiveData<NotesEvent<*>>
        get() = events

    val notesChanged: MutableLiveData<Boolean>
        get() = refreshRequested

    fun loadArchivedNotes(): Job = loadData()
}
