/*
 * Handles clicks on NotesFragment controls, and the action code decides what a tap does. Most
 * branches first log a Firebase Analytics event named after the button and swallow any analytics
 * exception, then act on the fragment. Codes 5 to 7 write a new sort option into NoteHelper's
 * shared state and keep the previous one. They then call animateTitles and updateSortIcon and
 * re-sort 300 ms later. Code 8 flips the sort direction and re-sorts at once, codes 1 and 2 switch
 * the home fragment to tab 1, and any code not listed opens the note editor.
 */
package app.notes.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import com.privenex.notesApp.ui.fragment.HomeFragment
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.runBlocking

class NotesClickListener(
    private val fragment: NotesFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                  // requireContext throws when the fragment is detached instead of returning null,
                  // so this let block runs whenever a context exists.
                  fragment.requireContext()?.let {
                    try {
                        // The catch keeps an analytics failure from stopping the button's own
                        // action below.
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        val bundle = Bundle().apply {
                            // The bundle reuses the event name as its single key, with an empty
                            // value.
                            putString("button_clicked_close_upcoming", "")
                        }
                        firebaseAnalytics.logEvent("button_clicked_close_upcoming", bundle)
                    } catch (_: Exception) {

                    }
                 }


               fragment.animateSearchToggle(true)
            }

            1 -> {
                  fragment.requireContext()?.let {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        val bundle = Bundle().apply {
                            putString("button_clicked_upcoming_today_tasks", "")
                        }
                        firebaseAnalytics.logEvent("button_clicked_upcoming_today_tasks", bundle)
                    } catch (_: Exception) {

                    }
                 }

                // When the main activity has no home fragment, the tap only logs the event.
                if (AppHelper.mainActivity().homeFragment != null) {

                     (AppHelper.mainActivity().homeFragment as HomeFragment).setCurrentTab(1)

                }



            }

            2 -> {
                  fragment.requireContext()?.let {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        val bundle = Bundle().apply {
                            putString("button_clicked_upcoming_more_tasks", "")
                        }
                        firebaseAnalytics.logEvent("button_clicked_upcoming_more_tasks", bundle)
                    } catch (_: Exception) {

                    }
                 }

                // Same tab switch as code 1, under a different event name.
                if (AppHelper.mainActivity().homeFragment != null) {

                     (AppHelper.mainActivity().homeFragment as HomeFragment).setCurrentTab(1)

                }


            }


            3 -> {
                fragment.animateTitles()


            }



            4 -> {
                // animateTitles is called only while the sort popup is visible; otherwise the tap
                // does nothing.
                if (fragment.binding.noteSortPopup.root.isVisible) {
                    fragment.animateTitles()
                }
            }


            5 -> {
                  fragment.requireContext()?.let {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        val bundle = Bundle().apply {
                            putString("button_clicked_sort_alphabet", "")
                        }
                        firebaseAnalytics.logEvent("button_clicked_sort_alphabet", bundle)
                    } catch (_: Exception) {

                    }
                 }

                // runBlocking wraps plain assignments and blocks the click thread until they
                // finish. previousSortOption is overwritten only when a current option exists, so
                // a null current value keeps the older previous one.
                runBlocking {
                    NoteHelper.showSearch = true
                    NoteHelper.showLocked = true
                    if (NoteHelper.sortOption != null) {
                        NoteHelper.previousSortOption = NoteHelper.sortOption
                    }
                    NoteHelper.sortOption = NoteSortOption.TITLE
                    // TITLE makes this true; the same line in codes 6 and 7 leaves it false.
                    NoteHelper.wasTitleChipSelected = NoteHelper.sortOption == NoteSortOption.TITLE
                }


                fragment.animateTitles()
                // The icon is updated right away, while the re-sort waits.
                fragment. updateSortIcon()

                // The re-sort is posted on the popup root, so it runs on the main thread 300 ms
                // after this click returns.
                fragment.binding.noteSortPopup.root.postDelayed({
                    fragment.resortNotes()
                }, 300)
            }
            6 -> {
                 fragment.requireContext()?.let {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        val bundle = Bundle().apply {
                            putString("button_clicked_sort_created", "")
                        }
                        firebaseAnalytics.logEvent("button_clicked_sort_created", bundle)
                    } catch (_: Exception) {
                        // Ignore analytics failures.
                    }
                 }
                // Same steps as code 5, but with CREATED as the sort option.
                runBlocking {
                    NoteHelper.showSearch = true
                    NoteHelper.showLocked = true
                    if (NoteHelper.sortOption != null) {
                        NoteHelper.previousSortOption = NoteHelper.sortOption
                    }
                    NoteHelper.sortOption = NoteSortOption.CREATED
                    NoteHelper.wasTitleChipSelected = NoteHelper.sortOption == NoteSortOption.TITLE
                }


                fragment.animateTitles()
                fragment. updateSortIcon()

                fragment.binding.noteSortPopup.root.postDelayed({
                    fragment.resortNotes()
                }, 300)
            }

            7 -> {
                 fragment.requireContext()?.let {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        val bundle = Bundle().apply {
                            putString("button_clicked_sort_modified", "")
                        }
                        firebaseAnalytics.logEvent("button_clicked_sort_modified", bundle)
                    } catch (_: Exception) {
                        // Ignore analytics failures.
                    }
                 }
                // Same steps as code 5, but with MODIFIED as the sort option.
                runBlocking {
                    NoteHelper.showSearch = true
                    NoteHelper.showLocked = true
                    if (NoteHelper.sortOption != null) {
                        NoteHelper.previousSortOption = NoteHelper.sortOption
                    }
                    NoteHelper.sortOption = NoteSortOption.MODIFIED
                    NoteHelper.wasTitleChipSelected = NoteHelper.sortOption == NoteSortOption.TITLE
                }


                fragment.animateTitles()
                fragment. updateSortIcon()

                fragment.binding.noteSortPopup.root.postDelayed({
                    fragment.resortNotes()
                }, 300)
            }


            8 -> {
                // Flip the sort button to show the new direction
                fragment.binding.buttonDescending.scaleY = -fragment.binding.buttonDescending.scaleY


                  // The value is read after the flip: 1 gives 4 and anything else gives 5. For
                  // example, -1 flips to 1 and stores 4, and the next tap flips back to -1 and
                  // stores 5.
                  val sel : Int = when {
                    fragment.binding.buttonDescending.scaleY == 1f -> {
                        4

                    }
                    else -> {
                        5

                    }
                }


                runBlocking {
                    NoteHelper.sortDescending = sel
                }

                // Unlike codes 5 to 7, the re-sort here runs immediately.
                fragment. resortNotes()
            }




            else -> {
                    // Reached by every code other than 0 to 8, including negative ones.
                    val intent = Intent(fragment.requireContext(), NoteEditorActivity::class.java)


                    fragment.permissionLauncher.launch(intent)

                    // Called after the launch so the transition applies to the editor opening.
                    fragment.overrideFadeTransition()

                }
            }


    }
}
