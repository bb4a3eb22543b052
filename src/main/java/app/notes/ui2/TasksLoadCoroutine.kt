package app.notes.ui2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.spans.TaskModel

class TasksLoadCoroutine(
    private val adapter: CalendarAdapter,
    private val tasks: ArrayList<TaskModel>
) {

    // Loads on the IO dispatcher, then hands the result over on the main thread
    suspend fun load() {
        val result = Ref.ObjectRef<Any?>()
        result.element = withContext(Dispatchers.IO, TasksLoadBlock(adapter, tasks, null))
        // The apply block runs in a new main-thread scope, so load() returns before the adapter
        // gets the result.
        CoroutineScope(Dispatchers.Main).launch(block = TasksApplyBlock(result, adapter, null))
    }
}
