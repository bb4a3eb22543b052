package app.spans

/**
 * State of a list load published through LiveData: [LoadingEvent], [EmptyEvent] while a query
 * runs, then [NotesLoadedEvent] with the rows or [ErrorEvent] with the failure text.
 */
sealed class NotesEvent<out T>

/** The load finished; [data] is what it loaded (observers also read it as notes, result or tasks). */
class NotesLoadedEvent<out T>(@JvmField val data: T) : NotesEvent<T>() {
    @JvmField
    val notes: T = data

    @JvmField
    val result: T = data

    @JvmField
    val tasks: T = data
}

/** The load started and nothing is shown yet. */
object EmptyEvent : NotesEvent<Nothing>()

/** A load is in progress. */
object LoadingEvent : NotesEvent<Nothing>()

/** The load failed; [message] is the failure text. */
class ErrorEvent(@JvmField val message: String) : NotesEvent<Nothing>()
