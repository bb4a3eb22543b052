package app.badges

/** The list change a screen has pending (PendingAction.action), applied when the notes reload. */
enum class ArchiveMode {
    NONE,
    GET_DATA,
    INSERT,
    INSERT_ARCHIVE,
    UPDATE,
    DELETE,
    ARCHIVE,
    UNARCHIVE,
    RESTORE,
    PIN,
    UNPIN,
    UNPIN_PIN,
}
