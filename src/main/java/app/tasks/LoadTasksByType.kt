package app.tasks

import android.os.CancellationSignal
import app.spans.TaskModel
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent

suspend fun TaskViewModel.loadTasksByType() {
    // EmptyEvent goes out before the query, and observers then get either ErrorEvent or
    // NotesLoadedEvent.
    this.taskColorLiveData.value = EmptyEvent
    val list: List<TaskModel>
    try {
        val dao = tasksRepository.taskDao
        // With no ? placeholders the argument count is 0; taskType 4 is fixed, and rows follow
        // `index` ascending.
        val signal = CancellationSignal()
        list = tasksRepository.getRepeatingTasks()
    } catch (exc: Throwable) {
        this.taskColorLiveData.value = ErrorEvent("")
        return
    }
    this.taskColorLiveData.value = NotesLoadedEvent(list as ArrayList<TaskModel>)
}
