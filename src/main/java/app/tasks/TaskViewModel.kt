package app.tasks

import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.badges.DateFormats
import app.data.TaskRepository
import app.notes.ui2.AppHelper
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NoteContent
import app.spans.NotesEvent
import app.spans.NotesLoadedEvent
import app.spans.ReminderModel
import app.spans.TaskColorModel
import app.spans.TaskModel
import app.tasks.loadTasksByType as loadRepeatingTemplates
import app.tasks.loadTasksForNote as loadNoteItems
import app.tasks.countTasksForNote as countNoteTasks
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * The tasks of the todo list, the timeline, the calendars and the task details. Loads publish
 * EmptyEvent, then NotesLoadedEvent with the rows or ErrorEvent with the failure.
 */
class TaskViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val tasksRepository = TaskRepository(AppHelper.getDatabase(application).taskDao())

    /** The dated tasks of one day (todo list) or the repeating templates. */
    @JvmField
    val taskColorLiveData = MutableLiveData<NotesEvent<*>>()

    /** The checklist items of a note, or the tasks of a label. */
    @JvmField
    val tasksLiveData = MutableLiveData<NotesEvent<*>>()

    /** One task or one task description. */
    @JvmField
    val taskRefresh = MutableLiveData<NotesEvent<*>>()

    /** The tasks after a point in time (the upcoming tasks of the home screen). */
    @JvmField
    val notesLiveData = MutableLiveData<NotesEvent<*>>()

    /** The badges used by the tasks of a month. */
    @JvmField
    val badgeLiveData = MutableLiveData<NotesEvent<*>>()

    /** The tasks of the timeline's day. */
    @JvmField
    val backupLiveData = MutableLiveData<NotesEvent<*>>()

    /** The tasks of the calendar's month. */
    @JvmField
    val calendarTasksLiveData = MutableLiveData<NotesEvent<*>>()

    /** The tasks of the calendar screen's selected day: the day list of [loadTasksByDate]. */
    val dateTasksLiveData: MutableLiveData<NotesEvent<*>>
        get() = taskColorLiveData

    /** False while a task delete runs, true once the task is gone (the task details screen then closes). */
    @JvmField
    val taskDeleted = MutableLiveData(false)

    val pendingTaskLiveData: MutableLiveData<Boolean>
        get() = taskDeleted


    /** Whether the todo list holds five or more tasks after a date change (SaveTimestampCoroutine). */
    @JvmField
    val pendingState = MutableLiveData(false)

    @JvmField
    val searchLiveData = MutableLiveData<NotesEvent<*>>()

    @JvmField
    val selectedTaskLiveData = MutableLiveData<NotesEvent<*>>()

    /** The time-slot colours. */
    @JvmField
    val dayColors = MutableLiveData<NotesEvent<*>>()

    @JvmField
    val tasks = MutableLiveData<NotesEvent<*>>()

    @JvmField
    val backState = MutableLiveData<NotesEvent<*>>()

    @JvmField
    val taskCountLiveData = MutableLiveData<Int>()

    @JvmField
    val animatorSet = MutableLiveData<Int>()

    /** False while a task write runs, true once it is written. */
    @JvmField
    val doneLiveData = MutableLiveData(false)

    /** False while a description write runs, true once it is written. */
    @JvmField
    val _reminderLiveData = MutableLiveData(false)

    /** False while a description delete runs, true once it is done. */
    @JvmField
    val _archiveLiveData = MutableLiveData(false)

    /** True once a write to the task lists finished (the calendars then reload); observers set it back to false. */
    @JvmField
    val isLoading = MutableLiveData(false)

    /** The calendar screen's name for [isLoading]: its date header is shown again after the tasks changed. */
    val refreshHeader: MutableLiveData<Boolean>
        get() = isLoading

    @JvmField
    var selectedPosition = -1

    @JvmField
    var previousPosition = -1

    val upcomingTasks: MutableLiveData<NotesEvent<*>>
        get() = notesLiveData

    /** The position of the task last reloaded by [setTaskColor] within its day group. */
    val selectedMonth: Int
        get() = selectedPosition

    /** The day group of the task last reloaded by [setTaskColor]. */
    val selectedYear: Int
        get() = previousPosition

    fun resetSelection() {
        selectedPosition = -1
        previousPosition = -1
    }

    private fun publish(target: MutableLiveData<NotesEvent<*>>, load: suspend () -> Any?): Job = viewModelScope.launch {
        target.value = EmptyEvent
        runCatching { load() }
            .onSuccess { target.value = NotesLoadedEvent(it) }
            .onFailure { target.value = ErrorEvent(it.toString()) }
    }

    private fun write(flag: MutableLiveData<Boolean>?, block: suspend () -> Unit): Job = viewModelScope.launch {
        flag?.value = false
        // The write runs first: `flag?.value = ...` would skip it without a flag.
        runCatching { block() }.isSuccess.let { flag?.value = it }
    }

    private fun isoDate(time: Long): String = DateFormats.isoDate.format(time)

    // Loads

    /** The todo list of [date] ("yyyy-MM-dd"). */
    fun loadDateTasks(date: String?): Job = viewModelScope.launch { LoadDateTasksCoroutine(this@TaskViewModel, date).run() }

    /** The days of the month of [calendar] (ArrayList<Calendar>), for the to-do list's date strip. */
    fun loadCalendarTasks(calendar: Calendar): Job = publish(calendarTasksLiveData) {
        val day = calendar.clone() as Calendar
        ArrayList((1..day.getActualMaximum(Calendar.DAY_OF_MONTH)).map { (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, it) } })
    }

    /** The badges used by the tasks of the month of [date] ("yyyy-MM..."), for the calendar's badge filter. */
    suspend fun loadTasksForMonth(date: String) {
        selectedTaskLiveData.value = EmptyEvent
        runCatching { tasksRepository.loadBadgeIds(date.take(7)) }
            .onSuccess { selectedTaskLiveData.value = NotesLoadedEvent(it) }
            .onFailure { selectedTaskLiveData.value = ErrorEvent(it.toString()) }
    }

    /** The tasks of [date] with badge [badgeId] (-1 all): the day list of the timeline and the calendars. */
    fun loadTasksByDate(badgeId: Int, date: String): Job = publish(taskColorLiveData) { tasksRepository.getTasks(date, badgeId) }

    fun loadTasks(badgeId: Int, date: String): Job = loadTasksByDate(badgeId, date)

    /** The tasks of the day of [time]. */
    suspend fun loadTasks(time: Long): ArrayList<TaskModel> = tasksRepository.getTasks(isoDate(time), -1)

    /** The repeating templates. */
    fun loadFilteredTasks(): Deferred<ArrayList<TaskModel>?> =
        viewModelScope.async { runCatching { tasksRepository.getRepeatingTasks() }.getOrNull() }

    /** The tasks created after [since], for the upcoming list. */
    fun load(since: Long): Job = viewModelScope.launch { LoadTasksSinceCoroutine(this@TaskViewModel, since).run() }

    /**
     * The timeline's hour rows: one empty group per hour from the first to the last hour of the
     * timetable, labelled "h:mm a"; the day's tasks then come through [loadTasksByDate].
     */
    fun backupNotes(context: Context): Job = publish(backupLiveData) {
        val groups = ArrayList<Pair<String, ArrayList<TaskModel>>>()
        for (hour in AppHelper.loadSettings(context)..AppHelper.loadBadges(context)) {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, hour)
            time.set(Calendar.MINUTE, 0)
            groups.add(Pair(DateFormats.time12.format(time.timeInMillis), ArrayList()))
        }
        groups
    }

    fun refreshTasks(context: Context): Job = backupNotes(context)

    fun loadDescription(taskId: Long): Job = viewModelScope.launch { TaskDescriptionLoader(this@TaskViewModel, taskId).run() }

    fun loadTask(taskId: Long): Job = publish(taskRefresh) { tasksRepository.getTasksById(taskId).first() }

    fun loadBadges(datePrefix: String?): Job = viewModelScope.launch { BadgeIdLoader(this@TaskViewModel, datePrefix).run() }

    fun loadNoteTasks(noteId: Long): Job = viewModelScope.launch { loadNoteItems(noteId) }

    /** The checklist items of the note [noteId], into tasksLiveData (LoadTasksForNote.kt). */
    suspend fun loadTasksForNote(noteId: Long) = loadNoteItems(noteId)

    /** The repeating templates, into taskColorLiveData (LoadTasksByType.kt). */
    suspend fun loadTasksByType() = loadRepeatingTemplates()

    /**
     * Reloads the task [taskId] after the task details screen changed it: its [position] in the
     * day group [index] is kept in selectedPosition/previousPosition and the task goes out on taskRefresh.
     */
    fun setTaskColor(position: Int, index: Int, taskId: Long): Job =
        viewModelScope.launch { FetchTasksCoroutine(this@TaskViewModel, position, index, taskId).run() }

    /** How many tasks the note [noteId] holds (CountTasksForNote.kt). */
    suspend fun countTasksForNote(noteId: Long): Int = countNoteTasks(noteId)

    /** The day selected in the todo list. */
    @JvmField
    var selectedDate: Long? = null

    /** The reminder of the task [taskId], or null when it has none. Blocks until it is read. */
    fun getTask(taskId: Long): ReminderModel? = runBlocking { getRemindersByTaskId(taskId).firstOrNull() }

    /** The time-slot reminder at [time], or null when none is set. Blocks until it is read. */
    fun getTaskById(time: Long): ReminderModel? = runBlocking { getReminderByTime(time) }

    suspend fun findTaskById(id: Long?): TaskModel? = id?.let { tasksRepository.getTask(it) }

    /** The colour of the time slot [dayKey] (ReloadTasksCoroutine: the week slot sheet's colour). */
    suspend fun getTaskColorPosition(dayKey: String): Int = getDayColor(dayKey)

    suspend fun getReminder(task: TaskModel): ReminderModel? = task.id?.let { getRemindersByTaskId(it).firstOrNull() }

    /** The colour of the time slot [dayKey]; white when none was picked. */
    suspend fun getDayColor(dayKey: String): Int = tasksRepository.getTaskColor(dayKey)?.backgroundColorId ?: Color.WHITE

    fun loadDayColors(): Job = publish(dayColors) { tasksRepository.getTaskColors() }

    suspend fun readFontIndex(): Int = AppHelper.getTodoFontStyle(getApplication<Application>())

    // Writes

    /**
     * Inserts (or replaces) [tasks]; isLoading turns true once written. DeleteTasksJob runs this bulk
     * insert (variant 0 of ReminderBulkWriteCallable) whatever its name says.
     */
    fun saveTasks(tasks: List<TaskModel>): Job = viewModelScope.launch { DeleteTasksJob(this@TaskViewModel, ArrayList(tasks)).execute() }

    fun insertTasks(tasks: List<TaskModel>): Job = saveTasks(tasks)

    /** A null task (a list-wide change notice, e.g. a sub-task added) writes nothing. */
    fun updateTask(task: TaskModel?): Job = write(doneLiveData) { task?.let { tasksRepository.updateTask(it) } }

    /** Deletes the task [id]; doneLiveData turns true once it is gone. */
    fun archiveTask(id: Long): Job = viewModelScope.launch { TaskRemover(this@TaskViewModel, id).remove() }

    /** Deletes [tasks]; SaveTasksJob runs this bulk delete (variant 1 of ReminderBulkWriteCallable) whatever its name says. */
    fun deleteTasks(tasks: List<TaskModel>): Job = viewModelScope.launch { SaveTasksJob(this@TaskViewModel, ArrayList(tasks)).execute() }

    /** Deletes [task]; doneLiveData turns true once it is gone. */
    fun deleteTask(task: TaskModel): Job = viewModelScope.launch { TaskStatusUpdater(this@TaskViewModel, task).update() }

    /** Deletes the task [id] and the checklist items of the note [id]. */
    fun deleteTask(id: Long): Job = write(taskDeleted) {
        tasksRepository.deleteTaskById(id)
        tasksRepository.deleteTasksOfNote(id)
    }

    fun deleteTasksOfNote(noteId: Long): Job = viewModelScope.launch { DeleteTaskByIdJob(this@TaskViewModel, noteId).execute() }

    fun saveTask(reminder: ReminderModel): Job = viewModelScope.launch { UpdateTaskJob(this@TaskViewModel, reminder).execute() }

    fun saveReminder(reminder: ReminderModel): Job = saveTask(reminder)

    fun addReminder(reminder: ReminderModel): Job = saveTask(reminder)

    /** Clears the reminders of task [taskId]. */
    fun deleteReminder(taskId: Long): Job = write(null) { tasksRepository.keyValueSaveJob(taskId) }

    /** Clears the time-slot reminder at [time]. */
    fun updateReminderTime(time: Long): Job = write(null) { tasksRepository.reminderSaveJob(time) }

    fun saveDayColor(color: TaskColorModel): Job = viewModelScope.launch { SaveTaskJob(this@TaskViewModel, color).execute() }

    fun saveDescription(content: NoteContent): Job = viewModelScope.launch { DeleteTaskJob(this@TaskViewModel, content).execute() }

    fun updateDescription(content: NoteContent): Job = viewModelScope.launch { ToggleLoadingJob(this@TaskViewModel, content).execute() }

    fun deleteDescription(content: NoteContent): Job = viewModelScope.launch { ToggleStateJob(this@TaskViewModel, content).execute() }
}
