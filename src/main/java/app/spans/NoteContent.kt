package app.spans

/** A row of the TodoDescription table: the description of the task with the same id and its formatting. */
data class NoteContent(
    @JvmField var id: Long?,
    @JvmField var content: String?,
    @JvmField var spanList: ArrayList<SpanModel>,
)
