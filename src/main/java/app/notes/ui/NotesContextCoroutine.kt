/*
 * Saves note sorting mode 1 through AppHelper, using the fragment's context.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.NotesFragment

suspend fun notesContextCoroutine(fragment: NotesFragment) {
    fragment.run {
        val context = requireContext()
        AppHelper.saveNoteSortingBy(context, 1)
    }
}
