package app.notes.ui

import app.notes.ui2.AppHelper
import kotlin.jvm.internal.Ref

/**
 * Writes the result into the caller's IntRef instead of returning it.
 */
suspend fun TodoFragment.loadTodoFontStyle(
    todoFontStyleValue: Ref.IntRef
) {
    todoFontStyleValue.element =
        AppHelper.getTodoFontStyle(
            requireContext()
        )
}
