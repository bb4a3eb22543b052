/*
 * Saves note sorting value 2 through AppHelper, using the fragment's required context.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.NotesFragment

suspend fun NotesFragment.waitForDayStartHour() {
    AppHelper.saveNoteSortingBy(requireContext(), 2)
}
