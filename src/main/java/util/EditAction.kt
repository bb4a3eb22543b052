package util

/** The kind of the last change in the editor's history. */
enum class EditAction { INSERT, DELETE }
