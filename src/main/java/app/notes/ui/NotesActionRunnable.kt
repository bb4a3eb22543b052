/*
 * Runs one of several UI steps on a NotesFragment, chosen by the integer action code given at
 * construction, so one Runnable type can be posted for different jobs. Codes 0 to 3 expand a tile
 * in the empty-notes layout. Code 10 asks MainActivity to show its greeting. Code 4 reveals and
 * animates the notes list after a sync check. The remaining codes resort, load or refresh the
 * notes.
 */
package app.notes.ui

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.settings.SyncContextTask
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.runBlocking

class NotesActionRunnable(
    val fragment: NotesFragment,
    val action: Int
) : Runnable {

    override fun run() {
        // Codes 0 to 3 map in order to tile1 through tile4. Any code not listed, for example 13 or
        // -1, falls through to refreshNotes.
        when (action) {
            1 -> {
                val selected = fragment.binding.noNotesLayout.tile2
                NotesFragment.expandView(selected)
            }

            3 -> {
                val toolbar = fragment.binding.noNotesLayout.tile4
                NotesFragment.expandView(toolbar)
            }

            0 -> {
                val settings = fragment.binding.noNotesLayout.tile1
                NotesFragment.expandView(settings)
            }

            2 -> {
                val star = fragment.binding.noNotesLayout.tile3
                NotesFragment.expandView(star)
            }

            10 -> {
                // Any failure is swallowed, such as the host not being a MainActivity or the
                // fragment being detached, so this branch does not throw.
                try {
                    (fragment.requireActivity() as MainActivity).showGreeting()
                } catch (e: Throwable) {
                }
            }

            4 -> {
                try {
                    val context = fragment.requireContext()
                    // runBlocking waits on the calling thread for the suspend check. If check
                    // returns true, notConfigured is false and the branch returns, so the steps
                    // below run only when check returns false.
                    val notConfigured = !runBlocking { SyncContextTask.check(context) }
                    if (!notConfigured) return

                    // Log that the upcoming block is shown
                    fragment.requireContext().let { ctx ->
                        try {
                            // Analytics errors are caught here on their own, so a logging failure
                            // does not stop the list from being shown.
                            com.google.firebase.analytics.FirebaseAnalytics.getInstance(ctx).logEvent(
                                "action_upcoming_shown",
                                android.os.Bundle().apply { putString("action_upcoming_shown", "") }
                            )
                        } catch (e: Exception) {
                        }
                    }

                    fragment.binding.listContainer.apply {
                        this.visibility = View.VISIBLE
                        this.animation =
                            fragment.fadeInAnimation
                    }

                    // The delayed transition animates the bound changes from the refresh below
                    // over 500 ms. The outer catch swallows errors from any of these steps.
                    TransitionManager.beginDelayedTransition(
                        fragment.binding.coordinator,
                        ChangeBounds().setDuration(500).setInterpolator(
                            DecelerateInterpolator()
                        )
                    )

                    fragment.refreshNotes()
                } catch (e: Throwable) {
                }
            }

            // Six codes share the resort path.
            5, 7, 8, 9, 11, 12 -> {
                fragment.resortNotes()
            }

            6 -> {
                fragment.loadNotes()
            }

            else -> {
                fragment.refreshNotes()
            }
        }
    }
}
